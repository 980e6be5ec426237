/*
 * Window that shows text collected in the public byte buffer. Callers write to the buffer and call
 * output, which moves the text into the read-only area and scrolls to the end. The clear button
 * empties only the text area.
 */
package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JConsole extends JFrame implements ActionListener {

	private JTextArea textArea;
	public ByteArrayOutputStream baos=new ByteArrayOutputStream();
	private JButton reset;
	JScrollPane scrollPane;


public JConsole(){
	super("Konsole");
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	textArea = new JTextArea();
	textArea.setEditable(false);
		
	scrollPane = new JScrollPane(textArea);
	scrollPane.setPreferredSize(new Dimension(500, 500));
		
	Container c = getContentPane();
	c.add(scrollPane, BorderLayout.CENTER);
	
	JPanel bp = new JPanel();
	reset = new JButton("clear");
	reset.addActionListener(this);
	bp.add(reset);
	c.add(bp, BorderLayout.SOUTH);
	this.pack();
	// Placed at the right edge of the screen, 10 pixels from the top.
	this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width - this.getWidth(), 10);
}

// Moves the collected output into the text area and clears the buffer
public void output() {
	// toString decodes the bytes with the platform's default charset.
	textArea.append(baos.toString());
	// Moving the caret to the end makes the scroll pane follow the newest text.
	textArea.setCaretPosition(textArea.getDocument().getLength());
	// reset drops the copied bytes, so the next call appends only new text.
	baos.reset();
}

@Override
public void actionPerformed(ActionEvent ae) {
	if(ae.getSource() == reset) {
		textArea.setText("");
	}
}
}
