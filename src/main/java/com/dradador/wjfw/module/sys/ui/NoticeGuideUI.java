/*
 * Full-screen onboarding pager with five pages: four image-only pages and a last page whose button
 * records the guide as shown, opens MainActivity and closes this screen. onCreate reads an
 * optional CLASS_NAME extra, attaches the pager adapter and links the circle indicator to the
 * pager. Back presses are swallowed unless the caller passed "MineFragment", in which case back
 * closes the guide. The is_user_guide_showed preference written here is the flag StartUI reads to
 * decide whether to show the guide again.
 */
package com.dradador.wjfw.module.sys.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.utils.PrefUtils;
import com.dradador.wjfw.widget.pageindicator.CirclePageIndicator;

import java.io.InputStream;

public class NoticeGuideUI extends BaseActivity {

	private ViewPager mViewPager;
	private CirclePageIndicator mCircleInd_top;
	/**
	 * Defaults to empty so the equals check in dispatchKeyEvent cannot hit null when no extra is
	 * passed.
	 */
	private String class_name="";
	
	@Override
  protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setContentView(R.layout.notice_guide_ui);

	  if (getIntent().getStringExtra("CLASS_NAME") != null) {
	    class_name = getIntent().getStringExtra("CLASS_NAME");
	  }

    mViewPager = (ViewPager) findViewById(R.id.notice_vp);
		mViewPager.setAdapter(new TabAppPagerAdapter());
		// A limit of 7 is larger than the five pages, so the pager keeps every page alive once it
		// has been created, and pages are not destroyed while swiping.
		mViewPager.setOffscreenPageLimit(7);

		mCircleInd_top = (CirclePageIndicator) findViewById(R.id.indicator_top);
		mCircleInd_top.setViewPager(mViewPager);
		mCircleInd_top.setCurrentItem(0);

	}

	@Override
  public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = true;
		int keycode = event.getKeyCode();
		// Only the first down event of back is intercepted, and it is reported handled whether or
		// not the activity finishes. Every other key event, including back's release and repeats,
		// goes to the default dispatch.
		if (KeyEvent.KEYCODE_BACK == keycode && event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {

			if (class_name.equals("MineFragment")) {
			  finish();
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}
    return handled;
	}

	public final class TabAppPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Fixed page count; instantiateItem has one switch case for each index from 0 to 4.
			return 5;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// The modulo keeps the index in 0..4; since getCount is 5, position already lies in
			// that range, so the default branch is never taken.
			int count = position % 5;
			Object result = null;

			switch (count) {
			case 0:
				ImageView notice = new ImageView(NoticeGuideUI.this);
				result = notice;
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				notice.setLayoutParams(lp);
				// Each image page is a full-size ImageView stretched with FIT_XY, so the bitmap's
				// aspect ratio is not kept.
				Bitmap bitmap = readBitMap(NoticeGuideUI.this, R.drawable.guide_01);

				notice.setImageBitmap(bitmap);
				notice.setScaleType(ScaleType.FIT_XY);
				container.addView(notice);
				break;
			case 1:
				ImageView tips_2 = new ImageView(NoticeGuideUI.this);
				result = tips_2;
				LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				tips_2.setLayoutParams(lp2);
				Bitmap bitmap2 = readBitMap(NoticeGuideUI.this, R.drawable.guide_02);
				tips_2.setImageBitmap(bitmap2);
				tips_2.setScaleType(ScaleType.FIT_XY);
				container.addView(tips_2);
				break;
			case 2:
				ImageView tips_3 = new ImageView(NoticeGuideUI.this);
				result = tips_3;
				LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				tips_3.setLayoutParams(lp3);
				Bitmap bitmap3 = readBitMap(NoticeGuideUI.this, R.drawable.guide_03);
				tips_3.setImageBitmap(bitmap3);
				tips_3.setScaleType(ScaleType.FIT_XY);
				container.addView(tips_3);
				break;

			case 3:
				ImageView tips_4 = new ImageView(NoticeGuideUI.this);
				result = tips_4;
				LayoutParams lp4 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				tips_4.setLayoutParams(lp4);
				Bitmap bitmap4 = readBitMap(NoticeGuideUI.this, R.drawable.guide_04);
				tips_4.setImageBitmap(bitmap4);
				tips_4.setScaleType(ScaleType.FIT_XY);
				container.addView(tips_4);
				break;

			case 4:
				// The last page is built from a layout rather than in code: its root gets the
				// fifth image as background, and its button ends the guide.
				View view = LayoutInflater.from(NoticeGuideUI.this).inflate(R.layout.guide_4, null);
				result = view;
				Bitmap bitmap5 = readBitMap(NoticeGuideUI.this, R.drawable.guide_05);
				view.findViewById(R.id.lastlayout).setBackgroundDrawable(new BitmapDrawable(bitmap5));
				view.findViewById(R.id.btn_guide).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// The flag is written before leaving, so StartUI's check sends the next
						// launch straight to MainActivity.
						PrefUtils.setBoolean(NoticeGuideUI.this, "is_user_guide_showed", true);
						Intent it = new Intent(NoticeGuideUI.this, MainActivity.class);
						Bundle b = new Bundle();
						it.putExtras(b);
						startActivity(it);
						finish();
					}
				});
				container.addView(view);

				break;
			default:
				break;
			}

			return result;
		}

		/**
		 * Decodes a raw resource at 16 bits per pixel (RGB_565, no alpha), half the memory of the
		 * default ARGB_8888. This matters because all five full-screen images stay loaded. The
		 * purgeable options let the system reclaim pixel memory on older Android versions and are
		 * ignored on newer ones.
		 */
		private Bitmap readBitMap(Context context, int resId) {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			// 获取资源图片
			InputStream is = context.getResources().openRawResource(resId);
			return BitmapFactory.decodeStream(is, null, opt);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeViewAt(position);
		}

	}
  
}
