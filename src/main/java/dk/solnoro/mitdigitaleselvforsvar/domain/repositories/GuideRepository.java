package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.realm.RealmReadGuides;

import java.io.IOException;
import java.util.List;

/**
 * Guides from the backend, plus which of them are marked as completed, kept locally.
 */
public interface GuideRepository {

    List<Guide> getGuidesList() throws IOException;

    GuideDetail getGuideWithId(int id) throws IOException;

    /**
     * markGuideUnread is the counterpart of markGuideRead; neither declares IOException, unlike
     * the two backend getters above.
     */
    void markGuideUnread(int guideId);

    void markGuideRead(int guideId);

    /**
     * The single record of completed guide ids.
     */
    RealmReadGuides getReadGuides();

    boolean isGuideRead(int guideId);
}
