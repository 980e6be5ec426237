package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

import brasarel.MainWindow;
import brasarel.data.SettingsObject;

/**
 * Base of the GUI tests: each test gets a fresh home folder under the one Surefire sets (target/home)
 * and a copy of the stand-in game folder, starts the program as MainWindow.main does and answers
 * the modal dialogs it opens from a watcher thread, so that no test waits on a dialog.
 */
public abstract class GuiTest {

	/**
	 * This is read once at class load, before any test changes user.home, so every test can nest
	 * under and restore the real one.
	 */
	private static final File BASE_HOME = new File(System.getProperty("user.home"));
	/**
	 * These are kept so the streams can be restored after each test, in case the program
	 * redirected them.
	 */
	private static final PrintStream OUT = System.out, ERR = System.err;

	/**
	 * A test stuck on a dialog fails after 60 s instead of hanging the build.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	protected File home, game;
	protected SetupToolWindow win;

	@Before
	public void freshHome() throws IOException {
		BASE_HOME.mkdirs();
		// A unique folder per test keeps one test's saves and settings away from the next test.
		File work = Files.createTempDirectory(BASE_HOME.toPath(), "test").toFile();
		home = new File(work, "home");
		home.mkdirs();
		game = new File(work, "game");
		copyGame(game);
		// This is set before the program starts, so the settings file and Temp folder resolve
		// under this home.
		System.setProperty("user.home", home.getPath());
	}

	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.setVisible(false);
				w.dispose();
			}
		});
		// The look and feel is global, so it is reset to stop it carrying over to the next test.
		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		System.setOut(OUT);
		System.setErr(ERR);
		System.setProperty("user.home", BASE_HOME.getPath());
	}

	/** A copy of the stand-in game folder. */
	protected static void copyGame(File to) throws IOException {
		// This path is relative to the working directory.
		Path from = new File("stubs/game").toPath();
		try (Stream<Path> all = Files.walk(from)) {
			// Files.walk lists a folder before its contents, starting with the root itself, so
			// each folder is created before files go into it. Copying a folder makes it empty, and
			// the copy fails if the target already exists.
			for (Path p : (Iterable<Path>) all::iterator) {
				Files.copy(p, to.toPath().resolve(from.relativize(p).toString()));
			}
		}
	}

	/** Settings as the settings dialog keeps them: the game copy, the default temp folder. */
	protected SettingsObject settings() {
		SettingsObject settings = new SettingsObject();
		settings.RBRinstallpath = game;
		return settings;
	}

	protected void writeSettings(SettingsObject settings) throws IOException {
		File dir = new File(home, "RBRSetupEditor");
		dir.mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "settings.dat")))) {
			out.writeObject(settings);
		}
	}

	/** Starts the program with saved settings pointing at the game copy. */
	protected SetupToolWindow start() throws Exception {
		writeSettings(settings());
		return startAnswering();
	}

	/** Runs MainWindow.main on this thread, as the program starts, answering the given dialogs. */
	protected SetupToolWindow startAnswering(Step... steps) throws Exception {
		answering(() -> MainWindow.main(new String[0]), false, steps);
		// Windows from earlier tests are disposed and no longer displayable, so only this run's
		// window is taken.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof SetupToolWindow && f.isDisplayable()) win = (SetupToolWindow) f;
		}
		assertNotNull("main window", win);
		return win;
	}

	/** Clicks the button on the event thread while the steps answer the dialogs it opens, in order. */
	protected void click(AbstractButton button, Step... steps) throws Exception {
		answering(button::doClick, true, steps);
	}

	protected void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private void answering(Runnable action, boolean onEdt, Step... steps) throws Exception {
		List<String> missed = new ArrayList<>();
		// The watcher answers each expected dialog while the action blocks inside the modal loop.
		Thread watcher = new Thread(() -> {
			for (int i = 0; i < steps.length; i++) {
				Step step = steps[i];
				Window w = waitFor(step.which, 20000);
				if (w == null) {
					missed.add(step.name);
					// Once one dialog is missing, the later steps are not tried.
					return;
				}
				// The answer runs on the event thread. A modal dialog keeps dispatching events, so
				// this runs while the action still waits.
				SwingUtilities.invokeLater(() -> step.answer.accept(w));
				// the next step waits until this dialog is closed or the next one opens above it
				Predicate<Window> next = i + 1 < steps.length ? steps[i + 1].which : x -> false;
				long end = System.currentTimeMillis() + 20000;
				while (w.isShowing() && waitFor(next.and(x -> x != w), 0) == null && System.currentTimeMillis() < end) pause();
			}
		});
		// Daemon, so a watcher stuck waiting cannot keep the JVM alive.
		watcher.setDaemon(true);
		watcher.start();
		try {
			if (onEdt) SwingUtilities.invokeAndWait(action);
			else action.run();
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
		// This gives the last dialogs up to 20 s to close before missed is read.
		watcher.join(20000);
		if (!missed.isEmpty()) fail("dialog not shown: " + missed);
	}

	/**
	 * With millis 0 the do-while still checks once, then pauses 20 ms.
	 */
	private static Window waitFor(Predicate<Window> which, long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && which.test(w)) return w;
			}
			pause();
		} while (System.currentTimeMillis() < end);
		return null;
	}

	private static void pause() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			// This keeps the interrupt flag set for the caller.
			Thread.currentThread().interrupt();
		}
	}

	/** One modal dialog expected while an action runs, and what the user does in it. */
	protected static class Step {
		final String name;
		final Predicate<Window> which;
		final Consumer<Window> answer;

		Step(String name, Predicate<Window> which, Consumer<Window> answer) {
			this.name = name;
			this.which = which;
			this.answer = answer;
		}
	}

	protected static Step dialog(JDialog dialog, Consumer<Window> answer) {
		// The dialog is matched by identity, so this exact object has to be the one shown.
		return new Step(dialog.getTitle(), w -> w == dialog, answer);
	}

	/** A file chooser's dialog: the file is selected and approved. */
	protected static Step choose(JFileChooser chooser, File file) {
		// This matches the window holding the chooser. approveSelection closes that window with
		// the chosen file.
		return new Step("file chooser", w -> SwingUtilities.getWindowAncestor(chooser) == w, w -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/** A message or confirm dialog whose text contains the given text, answered with the value. */
	protected static Step message(String text, int answer) {
		// Setting the pane's value, e.g. YES_OPTION, closes its dialog with that answer.
		return new Step(text, w -> w instanceof JDialog && !find((JDialog) w, JOptionPane.class).isEmpty()
				&& String.valueOf(find((JDialog) w, JOptionPane.class).get(0).getMessage()).contains(text),
				w -> find((JDialog) w, JOptionPane.class).get(0).setValue(answer));
	}

	/** The components of a type below a container, in the order they were added. */
	protected static <T> List<T> find(Container c, Class<T> type) {
		// The search is depth-first in add order, so indexes such as get(16) depend on the order
		// in which each tab is laid out.
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	protected static AbstractButton button(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class)) {
			if (text.equals(b.getText())) return b;
		}
		throw new AssertionError("no button " + text);
	}

	protected AbstractButton toolbar(String text) {
		return button(win.getJMenuBar(), text);
	}

	protected File saved(String name) {
		return new File(game, "SavedGames/" + name);
	}

	protected static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
	}

	/** The value written after a key, searched from the start of a block, up to the line end. */
	protected static String value(String text, String block, String key) {
		// An empty block searches from the start. The key is matched as a substring, so a longer
		// key containing it that comes earlier wins. The result runs to '\r' and may end in the
		// block's closing bracket.
		int at = text.indexOf(key, text.indexOf(block));
		return text.substring(at + key.length(), text.indexOf('\r', at)).trim();
	}

	/** "load": car list, then the car's slot files; the setup is loaded with its tarmac limits. */
	protected void load(int car, String file) throws Exception {
		click(toolbar("load"), dialog(win.ccd, w -> {
			win.ccd.carlist.setSelectedIndex(car);
			win.ccd.OKButton.doClick();
		}), choose(win.lsd, saved(file)));
		// win.setup must name exactly the chosen file.
		assertEquals(saved(file).getAbsoluteFile(), win.setup);
	}
}
