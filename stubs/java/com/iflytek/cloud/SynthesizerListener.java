// Stand-in for the iFlytek MSC SDK's SynthesizerListener: the progress of one synthesis.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    /** percent of the text synthesized; beginPos/endPos: the characters of this chunk. */
    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    /** percent of the text spoken; beginPos/endPos: the characters being spoken. */
    void onSpeakProgress(int percent, int beginPos, int endPos);

    /** error is null when the synthesis finished. */
    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
