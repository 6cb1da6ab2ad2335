package speech;

import android.os.Bundle;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * Sets up iFlytek speech synthesis for the push announcements.
 */
public class SpeechHelper {

    /**
     * Engine type ("cloud" or "local"), audio focus, and the WAV file the synthesized audio is
     * saved to under audioDir. Every audio chunk also comes to the listener's onEvent as a buffer
     * event (21001), which the caller may write out itself.
     */
    public static void setParam(SpeechSynthesizer synthesizer, String engineType, boolean requestFocus, String audioDir) {
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        synthesizer.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
        synthesizer.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, String.valueOf(requestFocus));
        synthesizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        synthesizer.setParameter(SpeechConstant.TTS_AUDIO_PATH, audioDir + "/tts.wav");
    }

    /**
     * Listener with empty bodies, so callers override only the callbacks they need.
     */
    public static class SynthesizerListener implements com.iflytek.cloud.SynthesizerListener {

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    }
}
