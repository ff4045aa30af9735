/*
 * Keeps one TextToSpeech engine for the whole app, created on the first getInstance call with the
 * application context; onInit sets Chinese only when the engine reports success. Both public
 * methods go through speak, which ignores null or empty text, installs the given progress listener
 * on the engine when one is passed, and submits the text under an utterance id taken from
 * System.nanoTime.
 */
package com.branedex.yuetudriver.iflytek;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * 语音播报: speaks order and navigation texts through Android's TextToSpeech (no iFlytek engine is
 * present). Order texts queue up; a navigation text replaces whatever is being spoken.
 */
public class TTSController implements TextToSpeech.OnInitListener {
    private static TTSController instance;
    private final TextToSpeech mTts;

    private TTSController() {
        mTts = new TextToSpeech(Utils.getApp(), this);
    }

    public static synchronized TTSController getInstance() {
        if (instance == null) {
            instance = new TTSController();
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            mTts.setLanguage(Locale.CHINA);
        }
    }

    public void startSpeaking(String text, UtteranceProgressListener listener) {
        speak(text, listener, TextToSpeech.QUEUE_ADD);
    }

    public void startNaviSpeaking(String text, UtteranceProgressListener listener) {
        speak(text, listener, TextToSpeech.QUEUE_FLUSH);
    }

    private void speak(String text, UtteranceProgressListener listener, int queueMode) {
        if (TextUtils.isEmpty(text)) return;
        // A null listener leaves the listener set earlier in place, so it keeps getting callbacks
        // for later texts.
        if (listener != null) {
            mTts.setOnUtteranceProgressListener(listener);
        }
        mTts.speak(text, queueMode, null, String.valueOf(System.nanoTime()));
    }
}
