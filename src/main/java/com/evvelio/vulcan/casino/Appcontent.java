package com.evvelio.vulcan.casino;

public class Appcontent {
		
	//App Configuration
	
	public static final String appName="Слоты Вулкан";			// your app name
	/**
	 * Must stay equal to the applicationId the app is built with.
	 */
	public static final String packageName="com.evvelio.vulcan.casino";	// your app package name
	public static final String webUrl="http://gamesite.example/landing";	// your website link
	public static final Boolean onePageApp = false; 					// select "false" for one page application or "true" for multi page application
	
	//Message Configuration
	
	public static final String connectionErrorMessage="Connection error! Please try again later";
	public static final String loadingMessage="Loading...";
	public static final String welcomeMessage="Good Luck!!";
	public static final String shareUrl="null";		// your app share link: use package name 
	public static final String shareMessage="Check Out this link: ";	// your share  message
	public static final String contactUrl="add your contact url";	// your contact page url	
	

	
	
	//  Add mobile banner and interstitial ad
	
	public static final Boolean admobBannerActive = false;
	public static final String admobBannerID="Add you banner ID";
	
	public static final Boolean admobInterstitialActive = false;
	public static final String admobInterstitialID="Add your Interstitial ID";
	
	public static final int usesBeforeRateLaunch = 3;	// usage untill rate dialog popup
	
	// Registration Module
	
	public static final boolean registrationActive=false;	// set "true" to activate user registration
	/**
	 * When true, Registration skips the mobile checks, but the mobile text is still sent.
	 */
	public static final boolean targetGlobal= true;	// if true then only name and age fields are active
	
	public static final int userNameMinCharLength = 3;
	/**
	 * Registration also rejects ages longer than two characters, so 99 is the highest accepted.
	 */
	public static final int userAgeMin = 18;
				
	/**
	 * Used only when targetGlobal is false: the mobile number must be exactly this long and start
	 * with userMobileFirstChar.
	 */
	public static final int userMobileCharLength=8;
	public static final char userMobileFirstChar='8';
	
	public static final boolean saveLastUrl= false;
	
	/**
	 * Registration loads this URL with query parameters w=mobile, x=name, e=age.
	 */
	public static final String phpUrl="add your send.php url";	//if you enabled registration then add send.php
	
	public static final boolean rateActive = false;
	
	public static final Boolean topBarActive = false;
	public static final Boolean optionMenuActive = false;
	
	
	
	
	
	/**
	 * Matched with contains(), so any submitted name holding this text takes the admin route.
	 */
	public static final String adminName="admin";
	
	
	public static final String invalidAgeErrorMessage="please enter valid age";
	public static final String invalidNameErrorMessage="please enter valid name";
	public static final String invalidMobileNumberErrorMessage="please enter valid mobile number";
	public static final String emptyFieldErrorMessage="please enter all fields";
	
	public static final String underageErrorMessage="Under age are not allowed to register";
	
	
}
