// Stand-in for the iFlytek MSC SDK's SpeechSynthesizer: no speech service is reached. It turns the
// text into 16-bit mono PCM whose length follows the text (one tone per character, its pitch from
// the character, 300 - 2 * speed ms each; silence for white space), reports it on the main thread
// (session id event, onSpeakBegin, per character onBufferProgress / onSpeakProgress and, with
// tts_data_notify "1", a buffer event, then onCompleted), and saves it as PCM or WAV at
// tts_audio_path when that is set.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SpeechSynthesizer {
    private static final int ERROR_EMPTY_UTTERANCE = 20009;
    private static final int ERROR_FILE_ACCESS = 20010;
    private static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
    private static final int EVENT_SESSION_ID = 20001;
    private static final int EVENT_TTS_BUFFER = 21001;
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_BUFFER = "buffer";

    private final Map<String, String> mParams = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    /** The init result reaches the listener on the main thread: 0, or 21001 before createUtility. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            int code = SpeechUtility.getUtility() == null ? ERROR_COMPONENT_NOT_INSTALLED : 0;
            synthesizer.mHandler.post(() -> listener.onInit(code));
        }
        return synthesizer;
    }

    /** A null value removes the parameter. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    /** 0 when the synthesis was started; 21001 before createUtility, 20009 for an empty text. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return ERROR_COMPONENT_NOT_INSTALLED;
        }
        if (text == null || text.isEmpty()) {
            return ERROR_EMPTY_UTTERANCE;
        }
        Map<String, String> params = new HashMap<>(mParams);
        mHandler.post(() -> synthesize(text, params, listener));
        return 0;
    }

    private static void synthesize(String text, Map<String, String> params, SynthesizerListener listener) {
        int sampleRate = intParam(params, SpeechConstant.SAMPLE_RATE, 16000);
        int speed = Math.max(0, Math.min(100, intParam(params, SpeechConstant.SPEED, 50)));
        int samplesPerChar = sampleRate * (300 - 2 * speed) / 1000;
        boolean notifyData = "1".equals(params.get(SpeechConstant.TTS_DATA_NOTIFY));

        Bundle session = new Bundle();
        session.putString(KEY_SESSION_ID, UUID.randomUUID().toString().replace("-", ""));
        listener.onEvent(EVENT_SESSION_ID, 0, 0, session);
        listener.onSpeakBegin();

        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            byte[] chunk = tone(text.charAt(i), samplesPerChar, sampleRate);
            pcm.write(chunk, 0, chunk.length);
            int percent = (i + 1) * 100 / length;
            if (notifyData) {
                Bundle buffer = new Bundle();
                buffer.putByteArray(KEY_BUFFER, chunk);
                listener.onEvent(EVENT_TTS_BUFFER, 0, 0, buffer);
            }
            listener.onBufferProgress(percent, i, i + 1, null);
            listener.onSpeakProgress(percent, i, i + 1);
        }

        SpeechError error = null;
        String path = params.get(SpeechConstant.TTS_AUDIO_PATH);
        if (path != null) {
            try {
                save(new File(path), pcm.toByteArray(), sampleRate, "wav".equals(params.get(SpeechConstant.AUDIO_FORMAT)));
            } catch (IOException e) {
                error = new SpeechError(ERROR_FILE_ACCESS, "文件读写失败");
            }
        }
        listener.onCompleted(error);
    }

    /** 16-bit little-endian samples of a sine whose pitch comes from the character. */
    private static byte[] tone(char c, int samples, int sampleRate) {
        ByteBuffer buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        double frequency = Character.isWhitespace(c) ? 0 : 220 + (c % 32) * 20;
        for (int n = 0; n < samples; n++) {
            buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * n / sampleRate) * 8000));
        }
        return buffer.array();
    }

    private static void save(File file, byte[] pcm, int sampleRate, boolean wav) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (wav) {
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                header.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + pcm.length)
                        .put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16)
                        .putShort((short) 1).putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2)
                        .putShort((short) 2).putShort((short) 16)
                        .put(new byte[]{'d', 'a', 't', 'a'}).putInt(pcm.length);
                out.write(header.array());
            }
            out.write(pcm);
        }
    }

    private static int intParam(Map<String, String> params, String key, int defaultValue) {
        String value = params.get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
