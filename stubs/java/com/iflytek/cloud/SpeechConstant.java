// Stand-in for the iFlytek MSC SDK's SpeechConstant: the parameter names the synthesizer reads.
package com.iflytek.cloud;

public class SpeechConstant {
    /** "cloud" or "local". */
    public static final String ENGINE_TYPE = "engine_type";
    /** "1": every synthesized chunk is also handed to onEvent as a buffer event. */
    public static final String TTS_DATA_NOTIFY = "tts_data_notify";
    /** "true": playing takes the audio focus. */
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
    /** "pcm" or "wav": the format of the file at TTS_AUDIO_PATH. */
    public static final String AUDIO_FORMAT = "audio_format";
    /** Where the synthesized audio is saved; nothing is saved without it. */
    public static final String TTS_AUDIO_PATH = "tts_audio_path";
    /** 0..100, 50 by default. */
    public static final String SPEED = "speed";
    /** Hz, 16000 by default. */
    public static final String SAMPLE_RATE = "sample_rate";
}
