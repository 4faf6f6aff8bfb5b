package com.mobile.shannon.base.service;

/**
 * Abstract class with no members, so it is never instantiated directly.
 */
public abstract class ServiceUtil {
}
