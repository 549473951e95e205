/*
 * Stand-in for a sound device, for machines that have none (such as the test machines). It is a
 * javax.sound.sampled mixer provider, registered in META-INF/services, whose one mixer gives
 * Clips that take the audio and play it nowhere. It is on the tests' class path only.
 */
package stubs.sound;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {

	private static final Mixer.Info MIXER_INFO = new Mixer.Info("Silent mixer", "stubs", "Plays sound nowhere", "1.0") {
	};

	private static final SilentMixer MIXER = new SilentMixer();

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { MIXER_INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info == MIXER_INFO) {
			return MIXER;
		}
		throw new IllegalArgumentException("not a silent mixer: " + info);
	}

	/** A line without controls or listeners. */
	static class SilentLine implements Line {

		private final Line.Info m_info;

		boolean m_open;

		SilentLine(Line.Info info) {
			m_info = info;
		}

		public Line.Info getLineInfo() {
			return m_info;
		}

		public void open() {
			m_open = true;
		}

		public void close() {
			m_open = false;
		}

		public boolean isOpen() {
			return m_open;
		}

		public Control[] getControls() {
			return new Control[0];
		}

		public boolean isControlSupported(Control.Type control) {
			return false;
		}

		public Control getControl(Control.Type control) {
			throw new IllegalArgumentException("no controls");
		}

		/**
		 * Listeners are dropped, so no OPEN, CLOSE, START or STOP events ever reach them, unlike
		 * real lines, which notify their listeners of each such change.
		 */
		public void addLineListener(LineListener listener) {
		}

		public void removeLineListener(LineListener listener) {
		}
	}

	/** A mixer whose only lines are silent Clips, as many as asked for. */
	static class SilentMixer extends SilentLine implements Mixer {

		private static final Line.Info CLIP_INFO = new Line.Info(Clip.class);

		SilentMixer() {
			super(new Line.Info(Mixer.class));
		}

		public Mixer.Info getMixerInfo() {
			return MIXER_INFO;
		}

		public Line.Info[] getSourceLineInfo() {
			return new Line.Info[] { CLIP_INFO };
		}

		public Line.Info[] getTargetLineInfo() {
			return new Line.Info[0];
		}

		public Line.Info[] getSourceLineInfo(Line.Info info) {
			return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
		}

		public Line.Info[] getTargetLineInfo(Line.Info info) {
			return new Line.Info[0];
		}

		public boolean isLineSupported(Line.Info info) {
			return info.getLineClass().isAssignableFrom(SilentClip.class);
		}

		public Line getLine(Line.Info info) {
			if (!isLineSupported(info)) {
				throw new IllegalArgumentException("not supported: " + info);
			}
			return new SilentClip();
		}

		public int getMaxLines(Line.Info info) {
			return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
		}

		public Line[] getSourceLines() {
			return new Line[0];
		}

		public Line[] getTargetLines() {
			return new Line[0];
		}

		public void synchronize(Line[] lines, boolean maintainSync) {
			throw new IllegalArgumentException("no synchronization");
		}

		public void unsynchronize(Line[] lines) {
		}

		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
			return false;
		}
	}

	/** A Clip that keeps the audio it is opened with and plays it nowhere. */
	static class SilentClip extends SilentLine implements Clip {

		private AudioFormat m_format;

		private int m_frames;

		private boolean m_running;

		SilentClip() {
			super(new Line.Info(Clip.class));
		}

		/**
		 * The data and offset are ignored and only the frame count is kept; a real Clip throws
		 * when opened twice, which this one allows.
		 */
		public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
			m_format = format;
			m_frames = bufferSize / format.getFrameSize();
			open();
		}

		public void open(AudioInputStream stream) throws IOException {
			byte[] data = stream.readAllBytes();
			open(stream.getFormat(), data, 0, data.length);
		}

		public int getFrameLength() {
			return m_frames;
		}

		public long getMicrosecondLength() {
			return (long) (m_frames * 1000000L / m_format.getFrameRate());
		}

		public void setFramePosition(int frames) {
		}

		public void setMicrosecondPosition(long microseconds) {
		}

		public void setLoopPoints(int start, int end) {
		}

		/**
		 * The count and loop points are ignored and the position stays at zero, whereas a real
		 * Clip repeats the loop and advances its position.
		 */
		public void loop(int count) {
			start();
		}

		public void drain() {
		}

		public void flush() {
		}

		public void start() {
			m_running = true;
		}

		public void stop() {
			m_running = false;
		}

		public boolean isRunning() {
			return m_running;
		}

		public boolean isActive() {
			return m_running;
		}

		public AudioFormat getFormat() {
			return m_format;
		}

		public int getBufferSize() {
			return m_frames * m_format.getFrameSize();
		}

		public int available() {
			return 0;
		}

		public int getFramePosition() {
			return 0;
		}

		public long getLongFramePosition() {
			return 0;
		}

		public long getMicrosecondPosition() {
			return 0;
		}

		public float getLevel() {
			return AudioSystem.NOT_SPECIFIED;
		}
	}
}
