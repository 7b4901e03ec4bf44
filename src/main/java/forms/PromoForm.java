/*
 * Full-screen promotion shown when the close button on the main screen is pressed. The ad image
 * and the ClickHere button both ask the platform to open a web address. Any other action, which
 * among its registered buttons is only the close button, exits the application through UiDisplay.
 */
package forms;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;

import unnamed.BaseForm;
import unnamed.EdgeLayout;
import unnamed.UiButton;
import unnamed.UiContainer;
import unnamed.UiDisplay;
import unnamed.UiEvent;
import unnamed.UiImage;
import unnamed.UiListener;

public final class PromoForm extends BaseForm implements UiListener {

    private UiButton closeButton;
    private UiButton clickHereButton;
    private UiButton adImageButton;

    public PromoForm() {
        setScrollable(false);
        setLayout(new EdgeLayout());
        UiContainer titlePanel = new UiContainer(new EdgeLayout());

        clickHereButton = new UiButton("ClickHere");
        try {
            closeButton = new UiButton(UiImage.load("/close.png").scaled(25, 25));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        titlePanel.addWithConstraint("Center", clickHereButton);
        titlePanel.addWithConstraint("East", closeButton);
        addWithConstraint("North", titlePanel);
        clickHereButton.addActionListener(this);
        closeButton.addActionListener(this);

        UiContainer adPanel = new UiContainer(new EdgeLayout());
        try {
            // The ad image is scaled to the form width minus 5 and the form height minus 30,
            // leaving room for the title row.
            adImageButton = new UiButton(UiImage.load("/Formad.png").scaled(getWidth() - 5, getHeight() - 30));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        adPanel.addWithConstraint("Center", adImageButton);
        adImageButton.addActionListener(this);
        addWithConstraint("Center", adPanel);
    }

    public final void onAction(UiEvent event) {

        if (event.getSource() == adImageButton || event.getSource() == clickHereButton) {
            try {
                // The request goes through the static MIDlet set by Panorama.constructorMainApp; a
                // ConnectionNotFoundException is only logged.
                Panorama.midlet.platformRequest("http://goo.gl/GQP0SD");
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
            }
        } else {
            UiDisplay.getInstance().exit();
        }
    }
}
