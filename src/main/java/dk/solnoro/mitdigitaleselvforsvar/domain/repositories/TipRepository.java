package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipCreatedResponse;

import java.io.IOException;

/**
 * Sends tips to the backend. A picture can only be uploaded to a tip that already exists, using
 * the id from createTip.
 */
public interface TipRepository {

    TipCreatedResponse createTip(String text, String email) throws IOException;

    /**
     * A failed createTip throws before any id exists, so no picture can be sent for that tip.
     */
    void uploadPicture(MediaInput image, int tipId) throws IOException;
}
