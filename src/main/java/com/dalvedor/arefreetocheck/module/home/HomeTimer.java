package com.dalvedor.arefreetocheck.module.home;

import android.os.CountDownTimer;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class HomeTimer extends CountDownTimer {

    public final HomeViewModel viewModel;

    public HomeTimer(HomeViewModel viewModel) {
        // Long.MAX_VALUE makes the countdown effectively endless, and the 1000 ms interval
        // refreshes localTime once per second.
        super(Long.MAX_VALUE, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        viewModel.getLocalTime().setValue(currentTime);
    }

    @Override
    public void onFinish() {
        // If the countdown ever finishes, it restarts so the ticks never stop.
        start();
    }
}
