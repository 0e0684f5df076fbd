package com.brilerel.host;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the window's surface behind a SurfaceView (the games' boards), which Robolectric's own shadow leaves
 * null: the holder hands out a surface and a canvas that the game loops draw on. Set for every test in
 * robolectric.properties; the holder's callbacks (surface created, changed, destroyed) are the test's to call.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurfaceView extends ShadowSurfaceView {

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private final Surface surface = new Surface();

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            // A new Canvas with no bitmap every call, where Android's holder draws into the
            // surface and gives null before the surface exists.
            return new Canvas();
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas();
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
