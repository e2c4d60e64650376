package com.melbebex.www.jcprintersdk.heartbeatutil;

/**
 * Shared switch of the heartbeat: commands turn it off while they use the printer's streams and
 * back on when done; HeartbeatThread sends only while it is on.
 */
public class HeartBeatConstant {

    private static final HeartBeatConstant INSTANCE = new HeartBeatConstant();

    private volatile boolean isBeat;

    private HeartBeatConstant() {
    }

    public static HeartBeatConstant getInstance() {
        return INSTANCE;
    }

    public boolean isBeat() {
        return isBeat;
    }

    public void setBeat(boolean beat) {
        isBeat = beat;
    }
}
