package com.weldazo.ut;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminals named in UTMapping.xml, in file order.
 */
public class UTMapping {

	private List<UTModel> utModelList = new ArrayList<UTModel>();

	public void addUTModel(UTModel utModel) {
		utModelList.add(utModel);
	}

	public List<UTModel> getUTModelList() {
		return utModelList;
	}
}
