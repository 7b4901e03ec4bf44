/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * A titled text with an OK button that dismisses it.
 */
public class MessageDialog extends WaitForm implements UiListener {

    public MessageDialog(String title, String text) {
        setTitle(title);
        setLayout(new EdgeLayout());
        TextPanel message = new TextPanel(text);
        addWithConstraint("Center", message);
        UiButton ok = new UiButton("OK");
        ok.addActionListener(this);
        addWithConstraint("South", ok);
    }

    public void onAction(UiEvent event) {
        dismiss();
    }
}
