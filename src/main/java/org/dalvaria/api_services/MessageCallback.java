package org.dalvaria.api_services;

public interface MessageCallback {
    void callback(String message);
}
