/*
 * Loads the audio resource named by ConstantClass.errorAudio from the classpath and plays it as a
 * Clip, rethrowing each failure as a new exception that carries only a short code.
 */
package com.weldazo.commonlib;

import java.io.File;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class ErrorAudio {

	private AudioInputStream ain = null;

	private File m_audioFile = null;

	private Clip m_audioClip;

	public void play() throws UnsupportedAudioFileException, 
		LineUnavailableException, Exception {
		String filePath = ConstantClass.errorAudio ;
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(filePath);
		try {
			ain = AudioSystem.getAudioInputStream(inputStream);
			// Requests a Clip line that matches the decoded stream's format.
			DataLine.Info info = new DataLine.Info(Clip.class, ain.getFormat());
			m_audioClip = (Clip) AudioSystem.getLine(info);
			m_audioClip.open(ain);
			// start begins playback and returns without waiting for the sound to finish.
			m_audioClip.start();

		} catch (UnsupportedAudioFileException uae) {
			// The caught exception's message and cause are not passed on; callers get only the
			// code.
			throw new UnsupportedAudioFileException("SHT_0001");
		} catch (LineUnavailableException lue) {
			throw new LineUnavailableException("SHT_0002");
		} catch (Exception ioe) {
			// Catches every other failure, such as I/O errors, under one code.
			throw new Exception("MMI_9005");
		}

	}


}
