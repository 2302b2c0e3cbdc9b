// Stand-in for AndroidAudioRecorder's AudioChannel (cafe.adriel.androidaudiorecorder): the channel layout.
package cafe.adriel.androidaudiorecorder.model;

import android.media.AudioFormat;

public enum AudioChannel {
    STEREO(AudioFormat.CHANNEL_IN_STEREO);

    private final int channel;

    AudioChannel(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }
}
