package app.logmonitor;

import app.error.Codec;

import lang.Lazy;

public final class LogLevelSerializers {
    public final Codec serializer() {
        // Every call reads the same lazy holder set up in LogLevel's static initializer.
        return (Codec) ((Lazy) LogLevel.lazySerializer).getValue();
    }
}
