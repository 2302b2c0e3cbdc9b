// Stand-in for AndroidAudioRecorder's AudioRecorderActivity (cafe.adriel.androidaudiorecorder): records the microphone to a WAV file.
package cafe.adriel.androidaudiorecorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The button starts recording (asking for RECORD_AUDIO first when needed) and then stops it.
 * 16-bit PCM from AudioRecord goes to the EXTRA_FILE_PATH file as WAV; stopping sets RESULT_OK
 * (no data) and finishes. Leaving with back sets RESULT_CANCELED.
 */
public class AudioRecorderActivity extends Activity {
    private String filePath;
    private int source, channel, sampleRate;
    private TextView timer;
    private Button button;
    private volatile boolean recording;
    private Thread thread;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            timer.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            timer.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        filePath = in.getStringExtra(AndroidAudioRecorder.EXTRA_FILE_PATH);
        source = in.getIntExtra(AndroidAudioRecorder.EXTRA_SOURCE, MediaRecorder.AudioSource.MIC);
        channel = in.getIntExtra(AndroidAudioRecorder.EXTRA_CHANNEL, AudioFormat.CHANNEL_IN_MONO);
        sampleRate = in.getIntExtra(AndroidAudioRecorder.EXTRA_SAMPLE_RATE, 44100);
        if (in.getBooleanExtra(AndroidAudioRecorder.EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The stub's screen has only a timer and one start/stop button, whereas the library's
        // recorder screen also has a visualizer and play and restart controls.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(in.getIntExtra(AndroidAudioRecorder.EXTRA_COLOR, Color.DKGRAY));
        timer = new TextView(this);
        timer.setTextColor(Color.WHITE);
        timer.setTextSize(48);
        timer.setText("00:00");
        root.addView(timer);
        button = new Button(this);
        button.setText("开始录音");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) stopRecording();
                else requestAndStart();
            }
        });
        root.addView(button);
        setContentView(root);
        if (in.getBooleanExtra(AndroidAudioRecorder.EXTRA_AUTO_START, false)) requestAndStart();
    }

    private void requestAndStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startRecording();
    }

    private void startRecording() {
        final int channels = channel == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT), 4096);
        final AudioRecord record;
        final RandomAccessFile out;
        try {
            record = new AudioRecord(source, sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            out = new RandomAccessFile(filePath, "rw");
            out.setLength(0);
            out.write(new byte[44]);
            record.startRecording();
        } catch (Exception e) {
            Toast.makeText(this, "无法录音: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        recording = true;
        thread = new Thread() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                try {
                    while (recording) {
                        int n = record.read(buffer, 0, buffer.length);
                        if (n > 0) out.write(buffer, 0, n);
                    }
                    writeWavHeader(out, sampleRate, channels);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                record.stop();
                record.release();
            }
        };
        thread.start();
        button.setText("停止并保存");
        timer.postDelayed(tick, 1000);
    }

    /** Ends the recording thread and waits for it to finish the file. */
    private void endRecording() {
        recording = false;
        timer.removeCallbacks(tick);
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void stopRecording() {
        endRecording();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (recording) endRecording();
        super.onDestroy();
    }

    private static void writeWavHeader(RandomAccessFile f, int rate, int channels) throws IOException {
        int dataLength = (int) (f.length() - 44);
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(dataLength + 36).put(new byte[]{'W', 'A', 'V', 'E'})
                .put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put(new byte[]{'d', 'a', 't', 'a'}).putInt(dataLength);
        f.seek(0);
        f.write(b.array());
    }
}
