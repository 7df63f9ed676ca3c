/*
 * Stand-in for the Unity engine's message delivery to the game's scripts: each message is printed
 * as one line on standard output, with the target object, the method and the message.
 */
package com.unity3d.player;

public class UnityPlayer {

    public static void UnitySendMessage(String object, String method, String message) {
        System.out.println("UnitySendMessage " + object + " " + method + " " + message);
    }
}
