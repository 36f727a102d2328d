/*
 * Declares two backend reads, the whole Faq list or one Faq by id, each able to throw IOException.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq;

import java.io.IOException;
import java.util.List;

/**
 * Frequently asked questions from the backend.
 */
public interface FaqRepository {

    List<Faq> getFaqList() throws IOException;

    Faq getFaqWithId(int id) throws IOException;
}
