package com.blankj.utilcode.util;

// utilcode's ping task (NetworkUtils.isAvailableByPingAsync's body): pings the host off the main thread, answers on it.
public final class NetworkAvailabilityTask implements Runnable {
    private final Utils.Consumer<Boolean> consumer;
    private final String host;

    public NetworkAvailabilityTask(Utils.Consumer<Boolean> consumer, String host) {
        this.consumer = consumer;
        this.host = host;
    }

    @Override
    public void run() {
        boolean available = NetworkUtils.isAvailableByPing(host);
        ThreadUtils.runOnUiThread(() -> consumer.accept(available));
    }
}
