package com.xm.ark.privacyAgreement.bean;

import unnamed.StringDecoder2;

public interface PrivacyCategory {
	String STEP = StringDecoder2.decode("");
	String IDIOM = StringDecoder2.decode("");
	String ANSWER = StringDecoder2.decode("");
	String SPELLING = StringDecoder2.decode("");
	String CHARACTER = StringDecoder2.decode("");

	String WORD = StringDecoder2.decode("");

	String EC = StringDecoder2.decode("");
	String SYNTHETIC = StringDecoder2.decode("");
	String LINK = StringDecoder2.decode("");
	String MONOPOLY = StringDecoder2.decode("");
	String CLEAN_GAME = StringDecoder2.decode("");
	String BUSINESS = StringDecoder2.decode("");
	String TOWER_DEFENSE = StringDecoder2.decode("");
	String SONG = StringDecoder2.decode("");
	String XIUXIAN = StringDecoder2.decode("");
	String XILIANG_GAME = StringDecoder2.decode("");
	String LUCKY_MONEY = StringDecoder2.decode("");
	String ROLE_PLAY = StringDecoder2.decode("");

	String GAME_BOX = StringDecoder2.decode("");
	String CLEAN = StringDecoder2.decode("");
	String CLEAN_OVERSEAS = StringDecoder2.decode("");
	String CALLSHOW = StringDecoder2.decode("");
	String LAIDIANSHAN = StringDecoder2.decode("");
	String WIFI = StringDecoder2.decode("");
	String CHARGE = StringDecoder2.decode("");
	String BATTERY = StringDecoder2.decode("");
	String BROWSER = StringDecoder2.decode("");
	String INPUT = StringDecoder2.decode("");
	String WEATHER = StringDecoder2.decode("");
	String CALENDAR = StringDecoder2.decode("");
	String TRAFFIC = StringDecoder2.decode("");
	String BILL = StringDecoder2.decode("");
	String RING = StringDecoder2.decode("");
	String WALLPAPER = StringDecoder2.decode("");
	String ORCHARD = StringDecoder2.decode("");
	String INTEGRAL_WALL = StringDecoder2.decode("");
	String KOI = StringDecoder2.decode("");
	String CAMERA = StringDecoder2.decode("");
	String VIDEO_EDITOR = StringDecoder2.decode("");
	String CAR = StringDecoder2.decode("");
	String SHORT_VIDEO = StringDecoder2.decode("");
	String MAP = StringDecoder2.decode("");
	String SLOT_OVERSEAS = StringDecoder2.decode("");
	String OTHER = StringDecoder2.decode("");
	String GAME_2048 = StringDecoder2.decode("");
	String SIMULATION = StringDecoder2.decode("");
	String PLINKO = StringDecoder2.decode("");
	String TEST = StringDecoder2.decode("");
	String PLACE = StringDecoder2.decode("");
	String CULTIVATE = StringDecoder2.decode("");
	String FIND = StringDecoder2.decode("");
	String SLOT = StringDecoder2.decode("");
	String BIG_WORD = StringDecoder2.decode("");
	String MAGNIFIER = StringDecoder2.decode("");
	String LIGHT_HEALTH = StringDecoder2.decode("");
	String ROGUELIKE = StringDecoder2.decode("");
	String EMULATOR = StringDecoder2.decode("");

}
