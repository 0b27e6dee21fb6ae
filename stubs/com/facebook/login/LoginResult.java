package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginResult (the app reads nothing of it).
 */
public class LoginResult {
}
