package com.dalvedor.arefreetocheck.module.homepage;

import android.os.CountDownTimer;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class HomePageTimer extends CountDownTimer {

    public final HomePageViewModel viewModel;

    public HomePageTimer(HomePageViewModel viewModel) {
        // Long.MAX_VALUE / 2 makes the countdown effectively endless without overflowing the stop
        // time (now + millisInFuture), and the 1000 ms interval refreshes text once per second.
        super(Long.MAX_VALUE / 2, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        viewModel.getText().setValue(currentTime);
    }

    @Override
    public void onFinish() {
        // If the countdown ever finishes, it restarts so the ticks never stop.
        start();
    }
}
