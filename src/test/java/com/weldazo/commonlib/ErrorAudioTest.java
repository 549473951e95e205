/*
 * Checks ErrorAudio.play against the classpath resource named by ConstantClass.errorAudio. The
 * real file must leave the private clip running with the resource's frame length. The two failures
 * must surface as exception messages. Each failure uses a fresh copy of ErrorAudio, loaded through
 * a URLClassLoader whose search path changes what that resource name finds.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ErrorAudio plays ConstantClass.errorAudio (on the tests' stand-in sound device).
 */
public class ErrorAudioTest {

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@Test
	public void playsTheErrorSound() throws Exception {
		ErrorAudio audio = new ErrorAudio();
		audio.play();

		// The clip field is private, so it is read by reflection after play() returns.
		Field field = ErrorAudio.class.getDeclaredField("m_audioClip");
		field.setAccessible(true);
		Clip clip = (Clip) field.get(audio);
		assertTrue(clip.isRunning());
		try (AudioInputStream sound = AudioSystem.getAudioInputStream(ErrorAudio.class.getClassLoader().getResource(ConstantClass.errorAudio))) {
			assertEquals(sound.getFrameLength(), clip.getFrameLength());
		}
	}

	@Test
	public void notAudioAndOtherFailures() throws Exception {
		File sound = new File(m_folder.getRoot(), ConstantClass.errorAudio);
		sound.getParentFile().mkdirs();
		Files.write(sound.toPath(), "not a sound".getBytes());
		URL classes = ErrorAudio.class.getProtectionDomain().getCodeSource().getLocation();
		// The temporary folder comes first, so its text file shadows the real sound. With the
		// platform class loader as parent, ErrorAudio is loaded from the classes location by this
		// new loader rather than taken from the application's copy.
		URL[] path = { m_folder.getRoot().toURI().toURL(), classes };
		assertEquals("SHT_0001", failure(new URLClassLoader(path, ClassLoader.getPlatformClassLoader())));
		// no sound file at all
		assertEquals("MMI_9005", failure(new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader()) {
			@Override
			public URL getResource(String name) {
				// Hides only the sound resource, so ErrorAudio still loads but finds no file.
				return name.equals(ConstantClass.errorAudio) ? null : super.getResource(name);
			}
		}));
	}

	/**
	 * Plays the sound with ErrorAudio loaded by loader, which finds the sound file its own way.
	 */
	private static String failure(ClassLoader loader) throws Exception {
		// The class loaded here is separate from the test's ErrorAudio, so it can only be created
		// and called through reflection.
		Object audio = loader.loadClass(ErrorAudio.class.getName()).getConstructor().newInstance();
		try {
			audio.getClass().getMethod("play").invoke(audio);
			return null;
		} catch (InvocationTargetException e) {
			// invoke wraps whatever play throws; the message of the wrapped cause is the code
			// compared by the caller.
			return e.getCause().getMessage();
		}
	}
}
