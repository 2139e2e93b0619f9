package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
