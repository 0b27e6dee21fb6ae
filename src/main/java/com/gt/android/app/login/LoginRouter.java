package com.gt.android.app.login;

// This code is used to signal why login is being launched
public enum LoginRouter
{
    /**
     * LaunchApp and Logout end by showing the order screen.
     */
    LaunchApp,
    Logout,
    ResumeFromBackground,
    FromInApp;

}
