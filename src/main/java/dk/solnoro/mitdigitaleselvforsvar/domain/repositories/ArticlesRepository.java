package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.realm.RealmReadArticles;

import java.io.IOException;
import java.util.List;

/**
 * Articles from the backend, plus which of them are read, seen and current, kept locally.
 */
public interface ArticlesRepository {

    boolean allArticlesSeen();

    void setSeenArticles(List<Article> currentArticles);

    void setCurrentArticles(List<Article> currentArticles);

    /**
     * Only the two backend calls declare IOException; the read, seen and current state is local,
     * and the calls on it declare none.
     */
    List<Article> getArticlesList() throws IOException;

    ArticleDetail getArticleWithId(int id) throws IOException;

    void markArticleRead(int articleId);

    /**
     * The single record of read, seen and current article ids.
     */
    RealmReadArticles getReadArticles();

    boolean isArticleRead(int articleId);
}
