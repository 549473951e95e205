package com.weldazo.cnm.bo;

import java.util.ArrayList;
import java.util.List;

/**
 * The downlink packet filters read from the TFT file.
 */
public class TFTDownLinkList {

	private List<TFTDownlinkBO> m_tftDownBOList = new ArrayList<TFTDownlinkBO>();

	public void addTFTDownBO(TFTDownlinkBO tftDownlinkBO) {
		m_tftDownBOList.add(tftDownlinkBO);
	}

	public List<TFTDownlinkBO> getTFTDownBOList() {
		return m_tftDownBOList;
	}
}
