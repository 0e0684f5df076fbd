/*
 * Minimal contract shared by views: an initialization hook and a refresh-token failure callback.
 */
package com.brilerel.presentation.base;

public interface BaseView {

    void initView();

    void refreshTokenError();

}
