package com.weldazo.cnm.bo;

/**
 * One uplink packet filter of a TFT (an UP-PROTOCOL element), filled by name through
 * ReflectionUtil.
 */
public class TFTUplinkBO {

	private String m_strTFTName;
	private String m_strPacketFilterIdentifier;
	private String m_strEvaluationPrecedenceIndex;
	private String m_strDestinationAddAndSubnetMask;
	private String m_strProtocolNumber;
	private String m_strDestinationPortRange;
	private String m_strSourcePortRange;
	private String m_strIpsecSecurityParameterIndex;
	private String m_strTOSAndMask;
	private String m_strFlowLevel;

	public String getTFTName() {
		return m_strTFTName;
	}

	public String getPacketFilterIdentifier() {
		return m_strPacketFilterIdentifier;
	}
}
