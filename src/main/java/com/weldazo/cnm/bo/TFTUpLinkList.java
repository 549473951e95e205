package com.weldazo.cnm.bo;

import java.util.ArrayList;
import java.util.List;

/**
 * The uplink packet filters read from the TFT file.
 */
public class TFTUpLinkList {

	private List<TFTUplinkBO> m_upTFTBOList = new ArrayList<TFTUplinkBO>();

	public void addUPTFTBO(TFTUplinkBO tftUplinkBO) {
		m_upTFTBOList.add(tftUplinkBO);
	}

	public List<TFTUplinkBO> getUPTFTBOList() {
		return m_upTFTBOList;
	}
}
