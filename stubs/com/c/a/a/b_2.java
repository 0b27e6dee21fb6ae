package com.c.a.a;

/**
 * Stand-in for the callback object of the unidentified start-up library com.c.a.a.a_2 (App passes
 * an all-default one).
 */
public class b_2 {
}
