package com.weldazo.cnm.bo;

/**
 * One downlink packet filter of a TFT (a DOWN-PROTOCOL element), filled by name through
 * ReflectionUtil.
 */
public class TFTDownlinkBO {

	private String m_strTFTName;
	private String m_strPacketFilterIdentifier;
	private String m_strEvaluationPrecedenceIndex;
	private String m_strSourceAddAndSubnetMask;
	private String m_strProtocolNumber;
	private String m_strDestinationPortRange;
	private String m_strSourcePortRange;
	private String m_strIpsecSecurityParameterIndex;
	private String m_strTOSAndMask;
	private String m_strFlowLabel;

	public String getTFTName() {
		return m_strTFTName;
	}

	public String getPacketFilterIdentifier() {
		return m_strPacketFilterIdentifier;
	}
}
