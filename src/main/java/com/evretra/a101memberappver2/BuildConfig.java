package com.evretra.a101memberappver2;

public final class BuildConfig
{
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.evretra.a101memberappver2";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 2024121201;
	public static final String VERSION_NAME = "3.8";
	public static final String BASE_URL = "http://203.0.113.23/WebAPI_101/api/Receive/MemberApi";
}
