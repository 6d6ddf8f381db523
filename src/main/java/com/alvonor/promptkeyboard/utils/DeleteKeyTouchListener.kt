package com.alvonor.promptkeyboard.utils

import android.view.MotionEvent
import android.view.View

class DeleteKeyTouchListener(private val service: AndroidDvlprKeyboard) : View.OnTouchListener {

    /**
     * The first delete fires on touch-down, and repeats begin 100 ms later. Returning true
     * consumes the gesture so ACTION_UP or ACTION_CANCEL reaches this listener.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                service.deleteCharAction()
                service.handler.postDelayed(service.mLongPressed, 100)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                service.handler.removeCallbacks(service.mLongPressed)
            }
        }
        return true
    }
}
