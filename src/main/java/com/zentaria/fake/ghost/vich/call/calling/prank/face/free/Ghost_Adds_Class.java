/*
 * Holds two static interstitial ad unit ID strings that the activities pass to setAdUnitId.
 */
package com.zentaria.fake.ghost.vich.call.calling.prank.face.free;

public class Ghost_Adds_Class {

	public static String admobInterstitial_first_ghost="ca-app-pub-0000000000000000/0000000000";
	public static String admobInterstitial_second_ghost="ca-app-pub-0000000000000000/1111111111";
}
