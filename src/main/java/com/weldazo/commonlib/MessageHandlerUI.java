/*
 * Builds a small modal dialog that shows an error code, a wrapping message text, an icon, and a
 * bottom row with Help and Close buttons and a label read from the resource map. Callers construct
 * it, call refresh to fill in the text and icon, then call start, which sizes, centres and shows
 * the dialog and blocks while it is modal. Help clicks go to a MessageListener. Close, Enter and
 * the space bar all end in dispose. The static labels m_emptyLabel and errorHelpLabel are shared
 * by every instance, so they hold whatever the most recent dialog or refresh put there.
 */
package com.weldazo.commonlib;

import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.resourcemgt.ScreenResourceManager;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MessageHandlerUI extends JDialog
{
	
	/**
	 * A single blank dialog shared by the class, created once at class load; getMessageHandlerUI
	 * returns it, and it is never any MessageHandlerUI instance.
	 */
	private static JDialog jdialog = new JDialog();
	private JPanel m_errorInfoPanel  =new JPanel();
	
	private JButton m_emailJButton;
	private JLabel m_errorCodeJLabel;
	private JLabel m_suggestedActionJLabel;
	private JButton m_closeJButton;
	private JButton m_helpJButton;
	private JPanel m_iconPanel;
	
	private JTextArea m_emptyLabel2;
	private JLabel m_emptyLabel3;
	private JLabel m_emptyLabel4;
	
	private JLabel m_IconLabel;
	public static JLabel m_emptyLabel = new JLabel();
	public static JLabel errorHelpLabel = new JLabel();
	/**
	 * Stays true until the first focus event on the Help button has moved focus to Close; after
	 * that the Help button keeps focus normally.
	 */
	boolean bFlag = true;

	public static JTextArea s_errorCode = null;
	public static JTextArea s_errorMessage = null;
	public static JTextArea s_suggestedAction = null;

	private String m_strErrorIcon;
	private String m_strErrorCode;

    JLabel m_errorCodeText = null;
    JLabel m_errorIconLabel = null;
    private JTextArea displayArea = null;
    private KeyEventDispatcher m_spaceDispatcher;
		
	/**
	 * Changes the look and feel for the whole process through UIManager. Any exception is
	 * swallowed, which leaves the current look and feel in place.
	 */
	public void setLookFeel()
	{
		try
		{
	 		  UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch(Exception ex)
		{
		  	String msg = "Windows Look and Feel not supported";
  		}
	}
	
	public MessageHandlerUI(String icon, String errCode) throws FileNotFoundException
	{
		// The look and feel is set before createUI, so the components built there pick it up.
		setLookFeel();
		m_strErrorIcon = icon;
		m_strErrorCode = errCode;
		createUI();
	}
	
	public MessageHandlerUI(JDialog dialog, String icon, String errCode) throws FileNotFoundException
    {
        // Makes the dialog modal over the given owner dialog, so start blocks until it closes.
        super(dialog, true);
        setLookFeel();
        m_strErrorIcon = icon;
		m_strErrorCode = errCode;
        createUI();
    }
	public MessageHandlerUI(JFrame frame, String icon, String errCode) throws FileNotFoundException
    {
		// Makes the dialog modal over the given owner frame.
		super(frame,true);
        setLookFeel();
        m_strErrorIcon = icon;
		m_strErrorCode = errCode;
        createUI();
    }
	
	public void createUI() throws FileNotFoundException
	{
	MessageListener msgListener = new MessageListener(this);

	// Button and label texts come from the keys buttonHelp, buttonClose and pressSpace; a missing
	// key gives a null text.
	Map mapping = ScreenResourceManager.getScreenElements("MessageHandler");

		JPanel errCodePanel = new JPanel();
		errCodePanel.setLayout(new BoxLayout(errCodePanel, BoxLayout.Y_AXIS));
		errCodePanel.setPreferredSize(new Dimension(380, 90));
		errCodePanel.setMaximumSize(new Dimension(450, 150));
		errCodePanel.setMinimumSize(new Dimension(300, 90));

		m_iconPanel = new JPanel();
		m_iconPanel.setLayout(new BoxLayout(m_iconPanel, BoxLayout.Y_AXIS));
		m_iconPanel.setPreferredSize(new Dimension(60, 90));
		m_iconPanel.setMaximumSize(new Dimension(60, 150));
		m_iconPanel.setMinimumSize(new Dimension(60, 90));	
		m_IconLabel = new JLabel();
		m_iconPanel.add(m_IconLabel);

		m_emptyLabel =new JLabel();
		m_emptyLabel.setVerticalAlignment(JLabel.BOTTOM);
		m_emptyLabel.setBounds(96,140,250,25);
		m_emptyLabel.setFont(ConstantClass.T3FONT);
		getContentPane().add(m_emptyLabel);

		// A read-only, word-wrapping text area with the control background, so it reads like a
		// label; refresh puts the joined message text here.
		m_emptyLabel2 =new JTextArea();
		m_emptyLabel2.setFont(ConstantClass.T3FONT);
        m_emptyLabel2.setBackground (SystemColor.control);
        m_emptyLabel2.setLineWrap(true);
        m_emptyLabel2.setWrapStyleWord(true);
        m_emptyLabel2.setEditable(false);
		errCodePanel.add(m_emptyLabel2);

		JPanel downPanel = new JPanel();
		downPanel.setPreferredSize(new Dimension(410,40));
		downPanel.setMaximumSize(new Dimension(410,40));
		downPanel.setMinimumSize(new Dimension(410,40));
		downPanel.setLayout(new BoxLayout(downPanel,BoxLayout.X_AXIS));
		m_helpJButton = new JButton((String)mapping.get("buttonHelp"));
		m_helpJButton.setMnemonic('H');
		m_helpJButton.setFont(ConstantClass.T3FONT);
		// The action command is the s_strHelp object itself, which matches MessageListener's
		// reference comparison.
		m_helpJButton.setActionCommand(MessageListener.s_strHelp);
        m_helpJButton.addActionListener(msgListener);
		downPanel.add(Box.createHorizontalStrut(0));
		
		downPanel.add(m_helpJButton);
		// move the initial focus from the help button to the close button once
		m_helpJButton.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent fe)
			{
				if(bFlag)
				{
				m_closeJButton.grabFocus();
				bFlag = false;
				}			
			}
			public void focusGained(FocusEvent fe)
			{		
				if(bFlag)
				{
				m_closeJButton.grabFocus();
				bFlag = false;
				}				
			}	
		});
		downPanel.add(Box.createHorizontalGlue());
		// Close is created after the Help focus listener is registered. That is safe because the
		// listener runs only on later focus events, by which time this field is set.
		m_closeJButton = new JButton((String)mapping.get("buttonClose"));
		m_closeJButton.setFont(ConstantClass.T3FONT);
		m_closeJButton.setMnemonic('C');
		m_closeJButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				dispose();
			}
		});

		JLabel lblPressSpace = new JLabel ((String)mapping.get("pressSpace"));
		lblPressSpace.setFont(ConstantClass.T3FONT);	
		downPanel.add(lblPressSpace);				
		downPanel.add(Box.createHorizontalStrut(0));
		downPanel.add(m_closeJButton);
		downPanel.add(Box.createHorizontalStrut(0));
		

		JPanel CommonPanel = new JPanel();

		CommonPanel.setLayout(new BoxLayout(CommonPanel, BoxLayout.X_AXIS));
		CommonPanel.setPreferredSize(new Dimension(410, 90));
		CommonPanel.setMaximumSize(new Dimension(410, 150));
		CommonPanel.setMinimumSize(new Dimension(410, 90));
		CommonPanel.add(Box.createHorizontalStrut(2));
		CommonPanel.add(m_iconPanel);
		CommonPanel.add(Box.createHorizontalStrut(2));
		CommonPanel.add(errCodePanel);

		JPanel parentPanel = new JPanel();
		parentPanel.setLayout(new BoxLayout(parentPanel, BoxLayout.Y_AXIS));
		// Height 140 is the 10-pixel strut plus the 90-pixel CommonPanel plus the 40-pixel
		// downPanel.
		parentPanel.setPreferredSize(new Dimension(410, 140));
		parentPanel.setMaximumSize(new Dimension(410, 140));
		parentPanel.setMinimumSize(new Dimension(410, 140));

		parentPanel.add(Box.createVerticalStrut(10));
		parentPanel.add(CommonPanel);
		parentPanel.add(downPanel);

		// pressing space anywhere closes the dialog
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
		m_spaceDispatcher = new KeyEventDispatcher()
		{
			// This dispatcher sits on the process-wide focus manager, so it sees key presses for
			// every window until dispose removes it. Returning false leaves each event to normal
			// dispatch.
			public boolean dispatchKeyEvent(KeyEvent e)
			{
				if(e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_SPACE )
				{
					// Goes through the Close button's listener, so space closes the dialog the
					// same way a click does.
					m_closeJButton.doClick();
				}
				return false;
			}
		});	
	
		getContentPane().add(parentPanel);
		// Enter in the dialog also presses Close.
		getRootPane().setDefaultButton(m_closeJButton);		
	}

	/**
	 * Joins the non-blank parts in the order message, diagnostic action, suggested action, with
	 * spaces between, then trims the result. Example: "Link down", "Retry" and "" give "Link down
	 * Retry". A null argument throws at trim.
	 */
	public void refresh(String seErrorCode,String seErrorMessage, String sugesstedAction, String diagnosticAction)
	{
		String str = "";
		if(!seErrorMessage.trim().equalsIgnoreCase(""))
			str = str + seErrorMessage + " ";
		if(!diagnosticAction.trim().equalsIgnoreCase(""))
			str = str + diagnosticAction + " ";
		if(!sugesstedAction.trim().equalsIgnoreCase(""))
			str = str + sugesstedAction;

		m_emptyLabel.setText("<html>" + seErrorCode +  "</html><br></html>");
		errorHelpLabel.setText(seErrorCode);
		m_emptyLabel2.setText(str.trim());
	}

	/**
	 * Same as the other refresh, but each part is trimmed before joining, and the icon is loaded
	 * from the resource path.
	 */
	public void refresh(String icon,String seErrorCode,String seErrorMessage, String sugesstedAction, String diagnosticAction)
	{
		String str = "";

		if(!seErrorMessage.trim().equalsIgnoreCase(""))
			str = str + seErrorMessage.trim() + " ";
		if(!diagnosticAction.trim().equalsIgnoreCase(""))
			str = str + diagnosticAction.trim() + " ";
		if(!sugesstedAction.trim().equalsIgnoreCase(""))
			str = str + sugesstedAction.trim();

		m_emptyLabel.setText("<html>" + seErrorCode +  "</html><br></html>");
		errorHelpLabel.setText(seErrorCode);
		m_emptyLabel2.setText(str);

		m_IconLabel.setIcon(new ImageIcon(ResourceManager.getResourceManager().getResourceURL(icon)));
	}

	/**
	 * Removes the space-bar dispatcher, so a closed dialog no longer answers key presses.
	 */
	public void dispose()
	{
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(m_spaceDispatcher);
		super.dispose();
	}

	public void start() throws FileNotFoundException
	{
		// The size must be set before setLocation, because centring reads the current width and
		// height.
		setSize(new Dimension(450,200));
		setTitle("LaunchPad");
		setLocation(this);
		setResizable(false);
		// Reapplies the current look and feel to components that already exist.
		SwingUtilities.updateComponentTreeUI(this);
		setModal(true);
		// The dialog is modal, so this call blocks until it is disposed.
		setVisible(true);
	}	
	

  public void setLocation(JDialog dialog)
  {
    	  Toolkit toolkit = null;
          Dimension dimension = null;

          int nScreenHeight = 0, nScreenWidth= 0;

          //Get the screen dimensions
          toolkit = Toolkit.getDefaultToolkit();
          dimension = toolkit.getScreenSize();
          nScreenHeight = (int)dimension.getHeight();
          nScreenWidth = (int)dimension.getWidth();

          int nFrameHeight =0, nFrameWidth = 0;
          nFrameHeight = dialog.getHeight();
          nFrameWidth = dialog.getWidth();

         // Centres the dialog using integer division; for example, a 1920x1080 screen and a
         // 450x200 dialog give (735, 440).
         dialog.setLocation((nScreenWidth - nFrameWidth)/2,(nScreenHeight - nFrameHeight)/2);

  }

public static JDialog getMessageHandlerUI()
{
	return jdialog;
}
	
}
