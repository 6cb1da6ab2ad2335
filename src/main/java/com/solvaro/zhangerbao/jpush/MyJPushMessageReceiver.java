/*
 * Reacts to JPush notification events for the app. When a notification arrives, it resets the
 * launcher badge and parses notificationExtras as JSON into a map. It reads the map's type entry
 * and passes it through StringUtils.getBeforeDot. If the result is "1" and the voice-collection
 * preference is on, the notification text goes to speak, and CacheCleaner.clean runs afterwards in
 * every case. When a notification is opened, the same parsing picks a screen: 1 opens the full
 * bill list and 12 opens the notice page. speak builds a cloud speech synthesizer, plays the text
 * and appends the returned audio to one PCM file, keeping the synthesizer in the shared field.
 */
package com.solvaro.zhangerbao.jpush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import resource.ResourceReleaser;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.solvaro.zhangerbao.ui.activity.BillListTotalActivity;
import com.solvaro.zhangerbao.ui.activity.NoticeMessageActivity;

import util.CacheCleaner;
import app.util.FileUtils;
import app.util.MapUtils;
import app.util.StringUtils;
import app.toast.ToastUtils2;

import app.prefs.OtherPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import speech.SpeechHelper;

import app.json.GsonProvider;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Overwritten by each speak call, so it references only the synthesizer created for the latest
     * notification.
     */
    public SpeechSynthesizer speechSynthesizer;

    /**
     * Starts cloud speech synthesis of the content and also writes the synthesized audio to a PCM
     * file under ResourceReleaser.SPEECH_AUDIO_DIR. Each call creates a new synthesizer and replaces the
     * one held in speechSynthesizer.
     */
    public final void speak(Context context, String content) {
        //1.创建SpeechSynthesizer对象,第二个参数:本地合成时传InitListener
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, MyJPushMessageReceiver::toastInitFailure);
        //2.合成参数设置
        final String fileName = "tts_pcmFile.pcm";
        // Sets cloud mode on the new synthesizer, using the same directory that holds the PCM file
        // below.
        SpeechHelper.setParam(speechSynthesizer, "cloud", false, ResourceReleaser.SPEECH_AUDIO_DIR);
        File pcmFile = new File(ResourceReleaser.SPEECH_AUDIO_DIR, fileName);
        // Audio chunks are appended rather than written fresh, so deleting the old file keeps a
        // new message's audio from landing after the previous one's.
        if (pcmFile.exists()) pcmFile.delete();
        //3.开始合成
        int code = speechSynthesizer.startSpeaking(content, new SpeechHelper.SynthesizerListener() {
            @Override
            public void onCompleted(SpeechError error) {
                super.onCompleted(error);
                // A null error means synthesis finished without one; otherwise its plain
                // description is shown as a toast.
                if (null != error) {
                    String plainDescription = error.getPlainDescription(true);
                    ToastUtils2.show(plainDescription);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                super.onEvent(eventType, arg1, arg2, obj);
                //获取与云端的会话id
                if (20001 == eventType) {
                    String sid = obj.getString("session_id");
                }
                //合成的音频数据追加写入文件
                if (21001 == eventType) {
                    byte[] b = obj.getByteArray("buffer");
                    // Chunks are appended in the order their events arrive, so the file builds up
                    // into one PCM stream for this message.
                    FileUtils.appendBytes(pcmFile, b);
                }
            }
        });
        // Only a non-zero return from startSpeaking is treated as a failure, and the code is shown
        // so it can be looked up.
        if (code != 0)
            ToastUtils2.show("语音合成失败,错误码: " + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
    }

    /**
     * Passed to createSynthesizer as its init listener by method reference; an init code of 0
     * shows nothing.
     */
    public static void toastInitFailure(int code) {
        if (code != 0)
            ToastUtils2.show("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        JPushInterface.setBadgeNumber(context, 0); //清空角标
        String notificationExtras = notificationMessage.notificationExtras;
        // Extras are read into an untyped map, and only its type entry is used.
        Map<String, Object> extrasMap = GsonProvider.getGson().fromJson(notificationExtras, HashMap.class);
        String type = MapUtils.getString(extrasMap, "type");
        String typeCode = StringUtils.getBeforeDot(type);
        boolean voiceCollection = OtherPrefs.getInstance().isVoiceCollection();
        // Speech needs both conditions; any other type code only clears the badge and the cache.
        if (typeCode.equals("1")&& voiceCollection) {
            speak(context, notificationMessage.notificationContent);
        }
        CacheCleaner.clean();
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        //点击后跳转
        JPushInterface.setBadgeNumber(context, 0); //清空角标
        String notificationExtras = notificationMessage.notificationExtras;
        Map<String, Object> extrasMap = GsonProvider.getGson().fromJson(notificationExtras, HashMap.class);
        String type = MapUtils.getString(extrasMap, "type");
        // An empty or absent type skips navigation entirely.
        if (!TextUtils.isEmpty(type)) {
            String typeCode = StringUtils.getBeforeDot(type);
            // The part kept by getBeforeDot must be a plain integer string for parseInt to
            // succeed.
            int typeNumber = Integer.parseInt(typeCode);
            // Type numbers other than 1 and 12 match no case and open nothing here.
            switch (typeNumber) {
                case 1: //跳转至账单列表
                    BillListTotalActivity.start(context, BillListTotalActivity.BillTab.ALL);
                    break;
                case 12: //跳转至公告
                    NoticeMessageActivity.startOfNoticeBar(context);
                    break;
            }
        }
    }
}
