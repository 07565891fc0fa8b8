// Stand-in for the Getui push SDK's message classes (com.igexin.sdk.message), which no registry
// serves: a notification event; the app reads nothing from it but its toString().
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
