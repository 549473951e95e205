package com.weldazo.ut;

import java.util.ArrayList;
import java.util.List;

/**
 * The UT-CAPACITY block of a terminal profile: the data rates shown by connection icons and the
 * clock and pointing abilities.
 */
public class UTCapacity {

	private List<String> supportedDataIcons = new ArrayList<String>();
	private String realClock;
	private String clockUpdate;
	private String autoPointing;

	public void clearSupportedDataIconsMap() {
		supportedDataIcons.clear();
	}

	public void addSupportedDataIcon(String dataRate) {
		supportedDataIcons.add(dataRate);
	}
}
