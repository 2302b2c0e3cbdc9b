/*
 * Turns a long press on a cell into a drag: a snapshot of the cell follows the finger, and
 * entering another cell asks the listener to accept the move. dispatchTouchEvent stores the touch
 * point before any handling, so startDrag, onTouchEvent and dispatchDraw read the same
 * coordinates.
 */
package com.dradador.wjfw.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * GridView whose items can be dragged to another place after a long press. Every slot change is
 * asked of OnChangeListener.onChange (false vetoes it); afterChange is called on a drop after a
 * move, so a long press alone keeps the delete mode it set. The item long-click listener still gets
 * the long press first.
 */
public class OceanDragGridView extends GridView {

    private OnChangeListener onChangeListener;
    private OnItemLongClickListener itemLongClickListener;
    private boolean dragging, moved;
    /**
     * The slot the dragged item now sits in; it follows each accepted onChange, so the next call's
     * from is that slot.
     */
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private int touchX, touchY;
    /**
     * Where the finger was inside the cell at the long press, so the snapshot stays held at that
     * point.
     */
    private int offsetX, offsetY;

    public OceanDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set on the superclass because the overridden setter only stores the caller's listener,
        // so any listener still starts the drag; returning true stops a click after the long
        // press.
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(parent, view, position, id);
                }
                startDrag(view, position);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    private void startDrag(View view, int position) {
        dragPosition = position;
        dragging = true;
        moved = false;
        // A cell not laid out yet gets no snapshot; the drag runs but nothing is drawn for it.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            dragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(dragBitmap));
            // e.g. a touch at (150, 220) on a cell at (100, 200) gives offsets (50, 20).
            offsetX = touchX - view.getLeft();
            offsetY = touchY - view.getTop();
        }
        invalidate();
    }

    private void stopDrag() {
        dragging = false;
        dragPosition = INVALID_POSITION;
        dragBitmap = null;
        if (onChangeListener != null && moved) {
            onChangeListener.afterChange();
        }
        notifyAdapter();
        invalidate();
    }

    private void notifyAdapter() {
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = (int) ev.getX();
        touchY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, events go to this grid's onTouchEvent instead of its cells.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int to = pointToPosition(touchX, touchY);
                // Gaps between cells and the current slot are skipped; a refused move leaves
                // dragPosition unchanged, so the same pair is asked again on the next move. e.g. 2
                // to 5 accepted, then cell 4 asks onChange(5, 4).
                if (to != INVALID_POSITION && to != dragPosition && onChangeListener != null
                        && onChangeListener.onChange(dragPosition, to)) {
                    dragPosition = to;
                    moved = true;
                    notifyAdapter();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelling copy clears the grid's pressed and long-press state so the drop is
                // not taken as an item click.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                stopDrag();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            // Drawn after the cells so it is on top, at the finger minus the grab offset.
            canvas.drawBitmap(dragBitmap, touchX - offsetX, touchY - offsetY, null);
        }
    }

    public interface OnChangeListener {
        /** Asked when the dragged item from slot from reaches slot to; false keeps it where it is. */
        boolean onChange(int from, int to);

        /** Called when the dragged item is dropped. */
        void afterChange();
    }
}
