/*
 * Holds the program's shared constants and a set of mutable global settings: classpath resource
 * paths for images, sounds, help and configuration files, command-sequence names, parameter
 * strings, UI sizes and fonts, and integer codes for call, pointing and registration states. It
 * has no behaviour of its own; the class cannot be instantiated and every field is static. Final
 * fields set from String or number literals are compile-time constants, which the compiler copies
 * into each class that uses them, so changing one means recompiling those users too. The non-final
 * fields are process-wide state that any module may read and reassign, with no synchronisation
 * here. Several path strings carry angle-bracket tokens or are bare file names that only become
 * usable once joined to a directory prefix.
 */
package com.weldazo.commonlib;

import java.awt.Font;
import java.awt.Insets;
import java.io.File;

/**
 * This class should be used for adding constants that are strictly non-UT-specific and 
 * common across all modules of the MMI.
 * 
 */
public final class ConstantClass 
{
	/**
	 * This is a template path rather than one resource: the token <UT_NAME> is literal text, and
	 * nothing in this class substitutes it, so a terminal name has to replace it before loading.
	 * Like the other _PKG_PATH values, it uses forward slashes, as classpath resource names do on
	 * every platform.
	 */
	public static final String RS_CMD_SEQUENCE_PKG_PATH = "com/weldazo/commands/resource/<UT_NAME>-command-sequences.xml";
	
	/**
	 * This field is not final: it starts false, any class may set it, and every reader shares the
	 * one value. It is not volatile, so a write made on one thread is guaranteed to be seen by
	 * another thread only through some other synchronisation.
	 */
	public static boolean Check_IMETER_unsolic = false;
	
	/**
	 * The hcomp_ values and DCP are one-character digit strings, not ints, so they are compared or
	 * concatenated as text. Three of them hold the same "1", so a value alone does not tell which
	 * field it came from.
	 */
	public static final String hcomp_Nera = "0";
	public static final String hcomp_AddValue = "1";
	public static final String hcomp_TT = "1";
	public static final String hcomp_HNS = "1";
	public static final String DCP = "0";
	// Path of ConfigurationXML file for the handset - QOS
	public static final String  QOS_CONFIGURATION_FILE_PATH="com/weldazo/cnm/resource/";

	 public static final String PDPTYPE = "IP";



	/**
	 * Stored as decimal text, not as a number, like GET_RESPONSE below; code that needs the
	 * numeric value has to parse it, and the digits are decimal, not hexadecimal.
	 */
	public static final String READ_BINARY="176";

	public static final String GET_RESPONSE="192";

	/**
	 * DATA_COUNTER and CALL_COUNTER are the two-letter tags "PS" and "CS"; AUTO_PS_MODE_ENABLE and
	 * AUTO_CS_MODE_ENABLE further down reuse the same letters with a trailing A.
	 */
	static public final String DATA_COUNTER = "PS";

	static public final String CALL_COUNTER = "CS";

	public static final String USAGE_MODE = "0";
	
	/**
	 * DisableUnsolic and EnableUnsolic hold different digits, "1" and "2", so the two settings
	 * stay distinguishable. RESET_MODE and CGREG_MODE, by contrast, both hold "3".
	 */
	public static final String DisableUnsolic = "1";
	
	public static final String EnableUnsolic = "2";
	
	public static final String RESET_MODE ="3";
	
	public static final String CGREG_MODE = "3";
	
	public static final String ISLEEP_MODE = "1";
	
	public static final String CMUX_MODE = "0";

	public static final String IBNOTIFY_CODE = "ALL";
	
	public static final String IBNOTIFY_STATUS = "1";
	
	public static final String CBC = "1";
	
	public static final String CMERMODE = "1";
	 
	public static final String ITSGLUSER_MODE_ENABLE = "1";
	
	public static final String ITSGLUSER_MODE_DISABLE = "0";
	
	public static final String AUTO_CS_MODE_ENABLE = "CSA";
	
	public static final String AUTO_PS_MODE_ENABLE = "PSA";
	

	public static final String ISDN1 = "Isdn1";
	
	public static final String ISDN2 = "Isdn2";

	public static final String WLAN = "wlan";


	// GPS ICONS

	static public final String imagePath = "com/weldazo/gps/resource/image/";
	/**
	 * image0 to image4, changeLocation, clickHere and exitPointing are bare file names with no
	 * directory, and they are only usable once joined with imagePath: imagePath + image1 gives
	 * "com/weldazo/gps/resource/image/1hns.gif". transferImage, image5 and exitPointingUnavailable
	 * already hold full paths and must not be prefixed again.
	 */
	static public final String image0                = "5hns.gif";
	static public final String image1                = "1hns.gif";
	static public final String image2                = "2hns.gif";
	static public final String image3                = "3hns.gif";
	static public final String image4                = "4hns.gif";
	static public final String transferImage         = "com/weldazo/gps/resource/image/Transfer_right.gif";
	static public final String image5                = "com/weldazo/gps/resource/image/Exit pointing available.gif";
	static public final String exitPointingUnavailable         = "com/weldazo/gps/resource/image/Exit pointing unavailable.gif";
	static public final String changeLocation        = "changelocation.gif";
	static public final String clickHere            = "clickhere.gif";
	static public final String exitPointing            = "exitpointing.gif";
	/**
	 * These are fixed English message texts. Nothing in this class selects them by language,
	 * unlike the <LAN>-templated resource paths further down.
	 */
	static public final String EXPORT_SUCCESS    = "Successfully exported contacts !";
	static public final String IMPORT_SUCCESS    = "Succesfully imported contacts from file !";
	static public final String IMPORT_FAILURE    = "Could not import contacts : Incorrect file format";
	static public final String EXPORT_OUTLOOK_FAILURE    = "Cannot export outlook contacts to file";

	static public final String EXPORT_FILE_SUCCESS    = "Succesfully exported contacts to file !";
	static public final String DISPLAY_FAILURE      = "Sorry ! Cannot display screen";


	//Contacts
	static public final String SIM                      = "SM";
	static public final String UT                        = "ME";
	static public final String OUTLOOK                   = "win";
	/**
	 * Both type codes are decimal strings, "145" and "129", so code that needs them as numbers
	 * must parse them.
	 */
	static public final String INTERNATIONAL_TYPE        = "145";
	static public final String STANDARD_TYPE             = "129";
	/**
	 * SAVE_IN_FILE and SAVE_IN_SIM are lower-case words, separate from the upper-case SIM and UT
	 * codes above; String.equals is case-sensitive, so "sim" never equals "SM" or "SIM".
	 */
	static public final String SAVE_IN_FILE = "file";
	static public final String SAVE_IN_SIM = "sim";

	static public final String STO_UNSENT  = "STO UNSENT";

	//SMS-validity periods
	static public final int VP_1_HOUR  =  11;
	/**
	 * The validity-period numbers follow the relative encoding used for SMS: values 0 to 143 mean
	 * (v+1)*5 minutes, 144 to 167 mean 12 hours plus (v-143)*30 minutes, 168 to 196 mean v-166
	 * days, and 197 to 255 mean v-192 weeks. Here 71 gives (71+1)*5 = 360 minutes, which is six
	 * hours, and VP_1_HOUR's 11 gives 12*5 = 60 minutes.
	 */
	static public final int VP_6_HOURS = 71;
	/**
	 * 167 is the top of the half-hour band: 12 hours + (167-143)*30 minutes = 12 + 12 = 24 hours.
	 */
	static public final int VP_1_DAY   =  167;
	/**
	 * 173 falls in the day band: 173-166 = 7 days.
	 */
	static public final int VP_1_WEEK  = 173;
	/**
	 * 255 is the largest value one byte can hold and the top of the week band: 255-192 = 63 weeks.
	 */
	static public final int VP_MAX    = 255;

	/**
	 * The string ends with a comma so that one of the two strings below can follow it directly.
	 * Joined with CNMI_SRR_ON it reads "2,1,1,1,0", and joined with CNMI_SRR_OFF it reads
	 * "2,1,1,0,0".
	 */
	static public final String CNMI_SETTINGS = "2,1,1,";
	static public final String CNMI_SRR_ON = "1,0";
	static public final String CNMI_SRR_OFF = "0,0";
	//Registration-Data-USAGE-Support-Tabs in Status & Control Panel

	static public final String REG_ICON_UNAVAIL                       = "com/weldazo/startup/resource/images/Reg_unavail.gif";

	/**
	 * Most tab groups in this section have five images, lining up with the five ICON_ state tags
	 * further down: unavailable, plain, rollover, active and active rollover. The Unreg group
	 * below has only four, with no unavailable image.
	 */
	static public final String REG_ICON                                 = "com/weldazo/startup/resource/images/Reg_unsel.gif";
	static public final String REG_ROLL_ICON                            = "com/weldazo/startup/resource/images/Reg_roll.gif";
	static public final String REG_ACTIVE_ICON                          = "com/weldazo/startup/resource/images/Reg_active.gif";
	static public final String REG_ACTIVE_ROLL_ICON                     = "com/weldazo/startup/resource/images/Reg_active_roll.gif";

	// Unregister button information
	static public final String UNREG_ICON 			                      = "com/weldazo/startup/resource/images/Unreg_unsel.gif"; //Change the image here for unregister icon
	static public final String UNREG_ROLL_ICON                                  = "com/weldazo/startup/resource/images/Unreg_roll.gif";
	static public final String UNREG_ACTIVE_ICON                                = "com/weldazo/startup/resource/images/Unreg_active.gif";
	static public final String UNREG_ACTIVE_ROLL_ICON                           = "com/weldazo/startup/resource/images/Unreg_active_roll.gif";


	static public final String DATA_ICON_UNAVAIL                             = "com/weldazo/startup/resource/images/Data_unavail.gif";
	static public final String DATA_ICON                                     = "com/weldazo/startup/resource/images/Data_unsel.gif";
	static public final String DATA_ROLL_ICON                                = "com/weldazo/startup/resource/images/Data_roll.gif";
	static public final String DATA_ACTIVE_ICON                              = "com/weldazo/startup/resource/images/Data_active.gif";
	static public final String DATA_ACTIVE_ROLL_ICON                         = "com/weldazo/startup/resource/images/Data_active_roll.gif";

	// connect.properties icons
	static public final String DEFAULT_DATA_ICON_UNAVAIL ="com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_unavail.gif";
	/**
	 * The <QoS> token stays literal in each of these five strings, and this class never fills it
	 * in, so each string names a concrete icon only once the token is replaced.
	 */
	static public final String DEFAULT_DATA_ICON = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_avail.gif";
	static public final String DEFAULT_DATA_ROLL_ICON ="com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_roll.gif";
	static public final String DEFAULT_DATA_ACTIVE_ICON ="com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active.gif";
	static public final String DEFAULT_DATA_ACTIVE_ROLL_ICON ="com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active_roll.gif";

	/**
	 * These are the expanded counterparts of the five Data icons above, kept in the same directory
	 * with an _expanded infix in each file name.
	 */
	static public final String DATA_ICON_EXPANDED                             = "com/weldazo/startup/resource/images/Data_expanded_unsel.gif";
	static public final String DATA_ICON_UNAVAIL_EXPANDED                             = "com/weldazo/startup/resource/images/Data_expanded_unavail.gif";
	static public final String DATA_ROLL_ICON_EXPANDED                                = "com/weldazo/startup/resource/images/Data_expanded_roll.gif";
	static public final String DATA_ACTIVE_ICON_EXPANDED                              = "com/weldazo/startup/resource/images/Data_expanded_active.gif";
	static public final String DATA_ACTIVE_ROLL_ICON_EXPANDED                         = "com/weldazo/startup/resource/images/Data_expanded_active_roll.gif";

	static public final String SMS_ICON_UNAVAIL                           = "com/weldazo/startup/resource/images/SMS_unavail.gif";
	static public final String SMS_ICON                                 = "com/weldazo/startup/resource/images/SMS_unsel.gif";
	static public final String SMS_ROLL_ICON                            = "com/weldazo/startup/resource/images/SMS_roll.gif";
	static public final String SMS_ACTIVE_ICON                          = "com/weldazo/startup/resource/images/SMS_active.gif";
	static public final String SMS_ACTIVE_ROLL_ICON                          = "com/weldazo/startup/resource/images/SMS_active_roll.gif";

	static public final String CONTACTS_ICON_UNAVAIL                      = "com/weldazo/startup/resource/images/Con_unavail.gif";
	static public final String CONTACTS_ICON                              = "com/weldazo/startup/resource/images/Con_unsel.gif";
	static public final String CONTACTS_ROLL_ICON                         = "com/weldazo/startup/resource/images/Con_roll.gif";
	static public final String CONTACTS_ACTIVE_ICON                       = "com/weldazo/startup/resource/images/Con_active.gif";
	static public final String CONTACTS_ACTIVE_ROLL_ICON                  = "com/weldazo/startup/resource/images/Con_active_roll.gif";

	static public final String TEL_ICON_UNAVAIL   	                         = "com/weldazo/startup/resource/images/Tel_unavail.gif";
	static public final String TEL_ICON                                 = "com/weldazo/startup/resource/images/Tel_unsel.gif";
	static public final String TEL_ROLL_ICON                            = "com/weldazo/startup/resource/images/Tel_roll.gif";
	static public final String TEL_ACTIVE_ICON                          = "com/weldazo/startup/resource/images/Tel_active.gif";
	static public final String TEL_ACTIVE_ROLL_ICON                     = "com/weldazo/startup/resource/images/Tel_active_roll.gif";
	static public final String USAGE_ICON_UNAVAIL   	                      = "com/weldazo/startup/resource/images/Usage_unavail.gif";
	static public final String USAGE_ICON                                      = "com/weldazo/startup/resource/images/Usage_unsel.gif";
	static public final String USAGE_ROLL_ICON                                 = "com/weldazo/startup/resource/images/Usage_roll.gif";
	static public final String USAGE_ACTIVE_ICON                               = "com/weldazo/startup/resource/images/Usage_active.gif";
	static public final String USAGE_ACTIVE_ROLL_ICON                          = "com/weldazo/startup/resource/images/Usage_active_roll.gif";
	/**
	 * This is the directory prefix of the five Services icon paths that follow. Those paths repeat
	 * it in full, so moving the images means changing all six strings together.
	 */
	static public final String SERVICES_LOGO_PATH                              = "com/weldazo/startup/resource/images/services_logos/";
	static public final String SERVICES_ICON_UNAVAILABLE                       = "com/weldazo/startup/resource/images/services_logos/Gen_unavail.gif";
	static public final String SERVICES_ICON                                       ="com/weldazo/startup/resource/images/services_logos/Gen_unsel.gif";
	static public final String SERVICES_ROLL_ICON                                  ="com/weldazo/startup/resource/images/services_logos/Gen_roll.gif";
	static public final String SERVICES_ACTIVE_ICON                                ="com/weldazo/startup/resource/images/services_logos/Gen_active.gif";
	static public final String SERVICES_ACTIVE_ROLL_ICON                           ="com/weldazo/startup/resource/images/services_logos/Gen_active_roll.gif";
	/**
	 * Unlike the other icon groups, the five Support paths are not final, so any module can swap
	 * the Support tab images at run time. Because the fields are shared statics, every later
	 * reader sees the new value.
	 */
	static public  String SUPPORT_ICON_UNAVAIL                            = "com/weldazo/startup/resource/images/Sup_unavail.gif";
	static public  String SUPPORT_ICON                                    = "com/weldazo/startup/resource/images/Sup_unsel.gif";
	static public  String SUPPORT_ROLL_ICON                               = "com/weldazo/startup/resource/images/Sup_roll.gif";
	static public  String SUPPORT_ACTIVE_ICON                             = "com/weldazo/startup/resource/images/Sup_active.gif";
	static public  String SUPPORT_ACTIVE_ROLL_ICON                        = "com/weldazo/startup/resource/images/Sup_active_roll.gif";

	/**
	 * This is the directory prefix shared by most startup image paths in this class. Those paths
	 * spell the directory out rather than being built from this field, so this value and they
	 * change independently.
	 */
	static public final String ICON_PATH                                 = "com/weldazo/startup/resource/images/";
	static public final String UTILICON_PATH                               = "com/weldazo/util/resource/";


	/**
	 * This field is not final, like the Support icons, and its extension is upper case. Resource
	 * names inside a jar are case-sensitive, so the text must match the file name exactly.
	 */
	static public  String efax_buttonPATH                               = "com/weldazo/util/resource/efax_button_graphic.GIF";
	static public final String INMARSAT_ICON                             = "com/weldazo/startup/resource/images/Inmarsat.gif";



	//CFUN parameter
	static public final String CFUN_MODE = "1";
	/**
	 * CFUN_MODE and CFUN_PARAMETER both hold "1" but are separate fields, so either can change
	 * without the other.
	 */
	static public final String CFUN_PARAMETER = "1";

	//Tags- used in Icon panel
	static public final String ICON_UNAVAILABLE             = "unavailable";
	/**
	 * These are the tags for the five icon states, lining up with the five per-tab image paths
	 * above. The two rollover tags keep the spelling "Role", and any code matching on the text has
	 * to use it exactly.
	 */
	static public final String ICON_AVAILABLE               = "available";
	static public final String ICON_AVAILABLE_ROLL               = "availableRole";
	static public final String ICON_ACTIVE                 = "active";
	static public final String ICON_ACTIVE_ROLL             = "activeRole";


	//Frame
	public static final int FRAME_WIDTH = 638;
	/**
	 * The minimum size below, 490 by 280 pixels, is smaller in both directions than this default
	 * of 638 by 525.
	 */
	public static final int FRAME_HEIGHT = 525;

	/**
	 * Panel sizes are fixed pixel counts. The control and status panels together are 270 + 90 =
	 * 360 pixels high, which is within the 525-pixel frame height.
	 */
	static public final int CONTROL_PANEL_WIDTH = 617;
	static public final int CONTROL_PANEL_HEIGHT = 270;


	static public final int STATUS_PANEL_WIDTH = 620;
	static public final int STATUS_PANEL_HEIGHT = 90;

	static public final int  MIN_FRAME_WIDTH = 490;
	static public final int  MIN_FRAME_HEIGHT = 280;

	public static final int COMPONENT_PANEL_WIDTH = 600;
	public static final int COMPONENT_PANEL_HEIGHT =260;
	//Tags used in Control panel for each mmi_tab panel
	static public final String REGISTER             = "register";
	/**
	 * Each tab tag is a distinct lower-case string, so a tag identifies at most one tab.
	 */
	static public final String DATA                 = "data";
	static public final String CONNECT                 = "connect";
	static public final String TELEPHONY                = "telephony";
	static public final String USAGE                 = "usage";
	static public final String SERVICES                 = "services";
	static public final String SUPPORT              = "support";
	static public final String  SMS                     = "sms";
	//Fonts
	static public Font T1FONT = new Font("Tahoma", Font.PLAIN, 14);
	/**
	 * The fonts are built once, when the class is initialised. The fields are not final, so a
	 * module can assign another Font that every later reader then uses. A Font object itself
	 * cannot be changed, so resizing means assigning a new one, for example one made with
	 * deriveFont.
	 */
	static public Font T2FONT = new Font("Tahoma", Font.PLAIN, 12);
	static public Font T2FONT_BOLD = new Font("Tahoma", Font.BOLD, 12);
	static public Font T3FONT = new Font("Tahoma", Font.PLAIN, 11);

	static public Font T3FONT_BOLD = new Font("Tahoma", Font.BOLD, 11);
	static public final String AUDIO_ON                      = "com/weldazo/startup/resource/images/Audio_on.gif";
	static public final String AUDIO_OFF                         = "com/weldazo/startup/resource/images/Audio_off.gif";
	static public final String MORE_ICON                         = "com/weldazo/startup/resource/images/More_info.gif";
	static public final String MORE_ICON_MIN                         = "com/weldazo/startup/resource/images/More_info_min.gif";

	/**
	 * These are the size 9 fonts. T4FONT further down is another plain size 9 font of the same
	 * family, held in a separate field.
	 */
	static public Font T5FONT = new Font("Tahoma", Font.PLAIN, 9);
	static public Font T5FONT_BOLD = new Font("Tahoma", Font.BOLD, 9);

	static public final String BAT_CHARGING                      = "com/weldazo/startup/resource/images/Bat_charging.gif";


	
	static public final String SEND_BUTTON                      = "com/weldazo/startup/resource/images/Send_Button.gif";
	
	static public final String Progress_POPUP                      = "com/weldazo/gps/resource/image/progress-bar.gif";


	static public final String BAT_NOT_CHARGING                     = "com/weldazo/startup/resource/images/Bat_not_charging.gif";

	//Audios
	static public final String audioSignal	                 = "com/weldazo/startup/resource/SIGNAL.WAV";
	/**
	 * The three sound paths mix an upper-case .WAV with a lower-case .wav; names inside a jar are
	 * case-sensitive, so each must match its file exactly.
	 */
	static public final String startupAudio	             = "com/weldazo/startup/resource/Start.WAV";
	static public final String errorAudio	                 = "com/weldazo/startup/resource/recycle.wav";
	//Icons

	static public final String	errorIcon	                 = "com/weldazo/startup/resource/images/Error.gif";
	static public final String	infoIcon	                 = "com/weldazo/startup/resource/images/Alert.gif";
	static public final String	infoIcon2	                 = "com/weldazo/startup/resource/images/Info.gif";
	static public final String	UTSEARCH_ICON	                 = "com/weldazo/startup/resource/images/Searching_term.gif";
	static public final String READY_ICON = "com/weldazo/startup/resource/images/Ready.gif";
	static public final String POINT_ICON = "com/weldazo/startup/resource/images/Point.gif";
	static public final String STANDARD_ICON = "com/weldazo/startup/resource/images/Standard.gif";
	static public final String STREAMING_ICON = "com/weldazo/startup/resource/images/Streaming.gif";
	static public final String X_STREAM_ICON = "com/weldazo/startup/resource/images/X-Stream.gif";
	static public final String NOUT_ICON = "com/weldazo/startup/resource/images/No_term_con.gif";
	static public final String REGISTRING_ICON =  "com/weldazo/startup/resource/images/Registering.gif";
	static public final String RETRIEVINGSTATUS_ICON = "com/weldazo/startup/resource/images/Retrieving_Status.gif";

	static public final String GPS_ACQUIRING = "com/weldazo/startup/resource/images/GPS_acquiring.gif";
	static public final String GPS_VALID = "com/weldazo/startup/resource/images/GPS_valid.gif";
	static public final String GPS_INVALID = "com/weldazo/startup/resource/images/GPS_invalid.gif";
	static public final String GPS_ERROR = "com/weldazo/startup/resource/images/GPS_error.gif";
	static public final String GPS_FREE = "com/weldazo/startup/resource/images/GPS_free.gif";

	static public final String TEMP_ICON = "com/weldazo/startup/resource/images/hot.gif";
	static public final String SMALL_ALERT_ICON = "com/weldazo/startup/resource/images/Alert_small.gif";

	static public final String INFO_ICON = "com/weldazo/startup/resource/images/Info.gif";
	static public final String REGISTER_POPUP = "com/weldazo/gps/resource/image/Registering-popup.gif";

	// images for tray
	static public final String ADDVALUE_ICON  = "com/weldazo/startup/resource/images/Addvalue.gif";
	static public final String HUGHES_ICON    = "com/weldazo/startup/resource/images/Hughes.gif";
	static public final String JRC_ICON    = "com/weldazo/startup/resource/images/JRC.gif";
	static public final String NERA_ICON   = "com/weldazo/startup/resource/images/Thrane.gif";
	static public final String THRANE_ICON = "com/weldazo/startup/resource/images/Thrane.gif";
	
	static public final String diconnectButtnEnb = "com/weldazo/gps/resource/image/Disconnect_available.gif";
	static public final String diconnectButtnDis = "com/weldazo/gps/resource/image/Disconnect_unavailable.gif";
	/**
	 * Several gps image paths from here on contain spaces in the file name. They are literal
	 * resource names, so the spaces must be kept and not encoded or trimmed.
	 */
	static public final String acquiringGPS = "com/weldazo/gps/resource/image/Acquiring GPS fix.gif";
	static public final String inSession = "com/weldazo/gps/resource/image/In session.gif";
	static public final String tele = "com/weldazo/cnm/resource/image/telephone.gif";
	static public final String sms = "com/weldazo/cnm/resource/image/Ready SMS.gif";
	static public final String data = "com/weldazo/cnm/resource/image/Ready data.gif";
	static public final String systemready = "com/weldazo/gps/resource/image/System OK_Ready.gif";
	static public final String mapImage = "com/weldazo/gps/resource/image/BaseMap.png";
	static public final String indicator = "com/weldazo/gps/resource/image/Black_ball.gif";
	static public final String indicatorRegistration   = "com/weldazo/gps/resource/image/Black_ball_animated.gif";
	static public final String satImage = "com/weldazo/gps/resource/image/sat.gif";
	static public final String pointingMode = "com/weldazo/gps/resource/image/pointing mode.gif";
	static public final String loadingImage = "com/weldazo/gps/resource/image/loading.gif";

	static public final String shutdownAudio = "com/weldazo/sht/resource/sound/ringout.wav";

	//Audio sample rate levels
	static public final float sampleRateLevel_0 = 350;
	/**
	 * The sample-rate levels rise strictly from level 0 at 350 to level 5 at 45000. They are
	 * floats, so an int compared against them is widened to float first.
	 */
	public static final float sampleRateLevel_1 = 8000;
	static public final float sampleRateLevel_2 = 15000;
	static public final float sampleRateLevel_3 = 25000;
	static public final float sampleRateLevel_4 = 35000;
	static public final float sampleRateLevel_5 = 45000;

	static public final int threadSleep = 1000;

	//Trace levels
	static public final String errorStatus  =   "ERROR";
	static public final String fatalStatus   =  "FATAL";
	static public final String infoStatus   =   "INFO";

	//Help
	static public final String helpPath   =   "com/weldazo/help/Start up.html";
	static public final String helpIDPath   =   "com/weldazo/commonlib/HelpID.ini";
	static public final String ActionPath   =   "com/weldazo/commonlib/Action";
	static public final String urlProfile  =  "www.inmarsat.com";


	static public final String AV              = "AddValue";
	static public final String TT              = "TT";
	static public final String Hughes_9201     = "Hughes 9201";
	static public final String TCP_Accelerator = "TCP Accelerator";

	//pep constants
	static public final String peppath = "com/weldazo/pep/resource/";


	/**
	 * The length limits are kept as strings, not ints, with defaults of "15" for numbers and "16"
	 * for names. They are not final, so these defaults hold only until a module assigns new
	 * values, and a reader that needs a number has to parse them.
	 */
	static public String strNumberLength = "15";
	static public String strNameLength   = "16"; //UT specific info (from mapping.xml)
	static public String strIasynchEvent = "2";
	static public boolean supportUT 	 = false;
	static public boolean supportSIM 	 = false;

	/**
	 * These are shared click flags, each false until set. Because they are global statics, a flag
	 * set by one screen stays set for every other reader until some code clears it.
	 */
	static public boolean m_transferClicked = false;

	static public boolean m_newClicked = false;

	static public boolean m_editClicked = false;

	static public String physicalInterface = "";

	/**
	 * Call-state codes: the values 0 through 10 are each used exactly once, with
	 * OUTCALLWAITINGINPUT supplying 9 further down, so each code maps to exactly one name. A new
	 * state needs a value that is not yet taken.
	 */
	static public final int CALLWAITINGINPUT = 0;
	static public final int CALLHOLD =1;
	static public final int CALLMUTE =2;
	static public final int CALLHANGUP =3;
	static public final int CALLINCONFERENCE =4;
	static public final int CALLACCEPT =5;
	static public final int CALLREJECT =6;
	static public final int CALLREPLACE =7;
	static public final int CALLACTIVE =8;
	static public final int DIALLEDDIGITS = 10;
	public static boolean IPChangeFlag = false;
	public static final String m_strVMnum = "00870772001899";
	/**
	 * This fills the value 9 left between CALLACTIVE (8) and DIALLEDDIGITS (10).
	 */
	static public final int OUTCALLWAITINGINPUT =9;

	//SS MMI related constants
	public static final String RS_MENU_PROFILE_PKG_PATH = "com/weldazo/menu/MenuProfile_<LAN>.xml";

	public static final String RS_UT_MAPPING_FILE_PKG_PATH = "com/weldazo/utprofiles/mapping/UTMapping.xml";

	public static final String RS_UT_PROFILE_BASE_PKG_PATH = "com/weldazo/utprofiles/";

	public static final String RS_SYS_CONFIG_FILE_PKG_PATH = "com/weldazo/config/SysConfig.conf";



	/**
	 * As in RS_MENU_PROFILE_PKG_PATH above, <LAN> stays as literal text here, so the path names
	 * one file per language only once the token is replaced.
	 */
	public static final String RS_FACILITY_MAPPER_PKG_PATH = "com/weldazo/security/resource/FacilityMapper_<LAN>.properties";



	public static final String RS_SESSION_CONFIG_PKG_PATH = "com/weldazo/config/UserSession.conf";
	/**
	 * This value ends with a slash, so a file name can be appended directly;
	 * RS_USER_PROFILE_BASE_PATH below has no trailing separator.
	 */
	public static final String RS_USER_PROFILE_BASE_PKG_PATH = "com/weldazo/userprofiles/";

	/**
	 * File.separator is set when the JVM starts, so this field is not a compile-time constant. It
	 * holds "\" on Windows and "/" elsewhere, and the paths built from it below get their values
	 * at class initialisation instead of being copied into other classes.
	 */
	public final static String  fileSeperator = File.separator;

	public final static String RS_USER_PROFILE_BASE_PATH = "com"+fileSeperator+"mmi"+fileSeperator+"userprofiles";


	public static final String RS_CMD_HANDSHAKE_SEQUENCE_PKG_PATH = "com/weldazo/commands/resource/UTDiscovery-command-sequence.xml";

	/**
	 * From here on, the CMD_SEQ_ and RS_CMD_ values are short identifiers, not paths. Each must
	 * match, character for character, the name a sequence has wherever sequences are defined.
	 */
	public static final String CMD_SEQ_DISCOVER_UT = "handshake";

	public static final String CONTACTS = "Contacts";

	public static final String CMD_SEQ_STARTUP_PREPIN_AUTH = "startup_pre_sim_auth";

	public final static String RS_CMD_SET_SIMPIN = "simpin_auth";
	public static final String CMD_SEQ_STARTUP_BATTERY_STRENGTH = "get_battery_strength";
	public static final String RS_BRANDLIST_PROPERTIES_PKG_PATH = "com/weldazo/config/UTBrandNameList.properties";
	public static final String RS_INTERFACELIST_PROPERTIES_PKG_PATH = "com/weldazo/config/InterfaceList.properties";

	public static final String CMD_SEQ_ENABLE_UNSOLICS = "enable_unsolics";

	public static final String CMD_SEQ_IMETER_PS_UNSOLICS = "imeter_PS_unsolic";
	public static final String CMD_SEQ_IMETER_CS_UNSOLICS = "imeter_CS_unsolic";

	public static final String CMD_SEQ_ENABLE_UNSOLICS_FOR_NW_REGISTRATION = "enable_nw_registration_unsolics";

	public static final String CMD_SEQ_ENTER_POINTING = "enter_pointing";

	public static final String CMD_SEQ_GET_GPS_INFO = "get_gps_info";


	public static final String CMD_SEQ_EXIT_POINTING = "exit_pointing";

	public static int CONNECTION_CLOSED_FOR_MODE_CHANGE = 0;

	public static boolean PUBLIC_IP_ASSIGNED=true;

	public static boolean DATA_CONNECTION_CLOSED_WHILE_CHANGING_MODE=false;

	public static boolean REG_CLICKED=false;
	/**
	 * This field holds "contacts" in lower case, while CONTACTS above holds "Contacts".
	 * String.equals is case-sensitive, so the two fields are not interchangeable, even though
	 * their names differ only in case.
	 */
	public static final String Contacts = "contacts";
	public final static String RS_CMD_GET_SIGNAL_STRENGTH = "get_signal_strength";

	public static final String CMD_SEQ_TERMINAL_LOG_FILE_LIST = "list_terminal_log_files";
	public static final String CMD_SEQ_CLEAR_TERMINAL_LOG_FILE = "clear_terminal_log_file";
	public static final String CMD_SEQ_GET_TERMINAL_LOG_FILE = "display_terminal_log_file";



	public static final String CMD_SEQ_REBOOT_UT = "reboot_ut";
	public static final String CMD_SEQ_GET_REGISTRATION_STATUS = "get_registration_status";

	public static final String RS_MMI_ERROR_MAPPING_PKG_PATH = "com/weldazo/messaging/resource/MMIErrorMapping.properties";
	/**
	 * The token here is doubled, <<BRAND_NAME>>, unlike the single-bracket tokens elsewhere, so
	 * code that replaces tokens has to use this exact form.
	 */
	public static final String RS_TIMEOUT_PROPERTIES_PKG_PATH = "com/weldazo/commands/resource/<<BRAND_NAME>>-Timeout.properties";
	public static final String RS_CMD_TEST_LOG = "log_test";

	//Common constants between userprofile & commonlib modules of the MMI
	public static final String Thrane_Thrane = "Thrane & Thrane";
	public static final String FURUNO = "FURUNO";
	public static final String JRC = "JRC";
	public static final String HNS = "HNS";
	public static final String AddValue = "AddValue";
	public static final String HARRIS = "Harris";
	/**
	 * This path is built at class initialisation: a drive letter, then folders joined with the
	 * platform separator, ending in a separator so a file name can be appended directly. Both help
	 * paths are not final, so either can be replaced at run time.
	 */
	public static String WIN_HELP_PATH = "C:"+File.separator+"InmarsatData"+File.separator+"Help"+File.separator;
	public static String MAC_HELP_PATH = "/Inmarsat/Help/";

	/**
	 * This is the same directory as QOS_CONFIGURATION_FILE_PATH; joined with CONNECTION_PROP_NAME,
	 * it gives "com/weldazo/cnm/resource/Connection.properties".
	 */
	public final static String CONNECTION_PROP_PATH = "com/weldazo/cnm/resource/";
	public final static String CONNECTION_PROP_NAME = "Connection.properties";
	public static boolean singleUser = true;

	/**
	 * These relative paths are built at class initialisation from a dot-prefixed folder name, the
	 * separator read from the system properties, and a .cfg file name. With no leading separator,
	 * each one resolves against whatever base directory the caller uses.
	 */
	public static final String Install4J_JRE_PATH = ".install4j"+System.getProperty("file.separator")+"inst_jre.cfg";
	public static final String Install4J_PRE_JRE_PATH = ".install4j"+System.getProperty("file.separator")+"pref_jre.cfg";
	public static final String Errorfile = "com/weldazo/messaging/resource/ErrorFileName.properties";
	public static final String ErrorCodeDir = "com/weldazo/messaging/resource/";
	/**
	 * MAC and WINDOWS are fixed literals, not detected from the running system, so their values do
	 * not change with the platform the program runs on.
	 */
	public static final boolean MAC = true;
	public static final boolean WINDOWS = false;
	public static String strlanguageCode;

    /**
     * The fully qualified java.awt.Font used here is the same type as the imported Font used
     * elsewhere.
     */
    public static java.awt.Font T4FONT = new java.awt.Font("Tahoma", Font.PLAIN, 9);
    public static final String ATTRIBUTIONFILEPATH = "com/weldazo/help/Attributions";
    public static final String IXTREAMPATH = "com/weldazo/cnm/resource/IXTREAM.properties";
    public static final String satelliteconfigurationpath = "com/weldazo/config/SatelliteConfiguration";
    public static final String CityInfoPath = "com/weldazo/resourcemgt/screen/CityInfo";
    public static final String CMD_SEQ_NETWORK_ATTACH = "attach_network";


	/**
	 * These are integer counterparts of the enter and exit pointing command-sequence names above;
	 * 0 and 1 are distinct, so a single int can select between the two.
	 */
	public static final int ENTER_POINTING = 0;
	public static final int EXIT_POINTING = 1;


	/**
	 * Registration states take the values 0 to 5, each used once, so an integer status maps to at
	 * most one of these names.
	 */
	public static final int NOT_REGISTERED_NOT_SEARCHING = 0;
	public static final int REGISTERED_HOME = 1;
	public static final int NOT_REGISTERED_SEARCHING = 2;
	public static final int REGISTRATION_DENIED = 3;
	public static final int UNKNOWN = 4;
	public static final int REGISTERED_ROAMING = 5;

    public static final String NAT_PROP_FILE_PATH = "com/weldazo/config/NatSettings.properties";
    public static final String AUTOSTARTMODE_CMDS_PATH = "com/weldazo/commands/resource/autostartcmds.properties";
	public static final String SIMICON_PATH = "com/weldazo/contacts/resource/SIM.gif";
	public static final String UTICON_PATH = "com/weldazo/contacts/resource/UT.gif";

	public static boolean isNatSupported = false; // Flag to enable / disable NAT functionality

	/**
	 * The hop count is kept as text, "1", not as an int. A reader that wants a count must parse
	 * it, and any module can reassign the field.
	 */
	public static String numberOfHops = "1";


	//config file for network mode screen
	public static final String NETMODE_FILEPATH="com/weldazo/cif/resource/networkmode.properties";
	public static final String AUTOSTART_FILEPATH="com/weldazo/cif/resource/autostartscreen.properties";
	public static final String TERMINALOGFILE_PATH="com/weldazo/config/TerminalLog.properties";
	public static boolean HeartBeat_Check_for_JDUN =false;// Heart beat checkbox status.

	//DCP Related constants
	public static String ACAMODE = "0";
	
	public static final String CMD_SEQ_ENABLE_REG_UNSOLICS = "enable_registration_unsolics";
	
	/**
	 * UNDEFINE_PDPID starts true and STARTUP_DATA_QUERY starts false. Both are plain shared flags
	 * that any module can flip.
	 */
	public static boolean UNDEFINE_PDPID = true;
	public static boolean STARTUP_DATA_QUERY = false;
	/**
	 * This field holds a resource path but is not final, so it can be pointed at another list at
	 * run time.
	 */
	public static String UNSOLIC_COMMANDS_LIST = "com/weldazo/config/UnsolicCommandsList.properties";
	public static boolean bDataIconClicked =false; //SetUTstate
	public static final String NEW_CMD_PROP_FILE_PATH ="com/weldazo/config/CmdSettings.properties";

	//Flag to check for IHIPADDR support
	public static boolean bIsIHIPADDRSupported = false;
	
	/**
	 * MACModemName starts empty and bIsMACHandshakeDone starts false; both keep these defaults
	 * until some module assigns them.
	 */
	public static String MACModemName = "";
	public static boolean bIsMACHandshakeDone = false ;
	
	/* Custom City changes */
	public static String CustomCityInfoPath = "com/weldazo/config/CustomCity";
    
	/**
	 * Two tokens, <UTNAME> and <locale>, stay literal in the text, so the string names one file
	 * per terminal and locale only once both tokens are replaced.
	 */
	public static String GenericHelpMappingPath = "com/weldazo/help/resource/<UTNAME>_HelpMapping_<locale>.properties" ;
    
    /**
     * This field starts null, so any reader must check for null until a module assigns a path.
     */
    public static String DEF_ADOBE_PATH = null ;
    /**
     * Like CityInfoPath above, this path has no file extension.
     */
    public static final String SortedCityInfoPath = "com/weldazo/resourcemgt/screen/SortedCityList";
    
    //GPS Status
    public static String GPS = "GPS: ";
 	/**
 	 * Each status text starts with the value of GPS, "GPS: ", followed by a state word. The field
 	 * name GPS_Acquring keeps its own spelling.
 	 */
 	public static String GPS_Acquring = "GPS: Acquiring";
 	public static String GPS_NotAvailable = "GPS: Not Available";
 	public static String GPS_Ready = "GPS: Ready";
	
    public static String highlighted_MoreIcon = "com/weldazo/startup/resource/images/highlighted_More_Icon.gif";
    public static String highlighted_MinIcon = "com/weldazo/startup/resource/images/highlighted_Min_Icon.gif";
	
	/**
	 * This absolute path starts with a drive letter, and its folders are joined with the platform
	 * separator. MAC_HELP_FILE_PATH below is the same chain without the drive, so on a system
	 * whose separator is "/" it starts at the root.
	 */
	public static final String WIN_HELP_FILE_PATH = "C:"+fileSeperator+"InmarsatData"+fileSeperator+"LaunchpadRegistry"+fileSeperator+"MMI_registry.ini";
	public static final String MAC_HELP_FILE_PATH = fileSeperator+"InmarsatData"+fileSeperator+"LaunchpadRegistry"+fileSeperator+"MMI_registry.ini";
		
	//Set the insets of the toolbar buttons
	public final static Insets toolbarInsets   	  = new Insets(2,10,2,10);
	
	/**
	 * The constructor is private and empty, so no instance can be created. With the class final,
	 * it also cannot be subclassed, and every field is reached through the class name.
	 */
	private ConstantClass()
	{}
}
