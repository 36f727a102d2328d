/*
 * Dagger module that maps each domain interactor interface to its Impl class, built from an
 * Executor plus one repository. The tip create-and-upload interactor is the exception: it is built
 * from two other interactors that are also provided here. None of the methods is scoped, so Dagger
 * builds a new interactor for every injection point that asks for one. Every repository type
 * requested here must be bound by some other module in the same component, or Dagger fails at
 * compile time. When the Executor comes from ExecutorModule's app-scoped provider, all interactors
 * share one ThreadExecutor.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.executor.Executor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractorImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

/**
 * Provide interactors to rest of the app.
 */
@Module
class InteractorModule {
  /**
   * Each injection gets a new GetPublishedIdsInteractorImpl wired to the supplied executor and
   * PublishedIdsRepository.
   */
  @Provides
  fun provideGetPublishedIds(executor: Executor, publishedIdsRepository: PublishedIdsRepository): GetPublishedIdsInteractor {
    return GetPublishedIdsInteractorImpl(executor, publishedIdsRepository)
  }

  /**
   * The detail and list damage-done providers both take a DamageDoneRepository, and each receives
   * whatever instance the graph supplies for that type.
   */
  @Provides
  fun provideGetDamageDoneDetail(executor: Executor, damageDoneRepository: DamageDoneRepository): GetDamageDoneDetailInteractor {
    return GetDamageDoneDetailInteractorImpl(executor, damageDoneRepository)
  }

  /**
   * Takes the same inputs as the detail provider above, but builds the list variant.
   */
  @Provides
  fun provideGetDamageDoneList(executor: Executor, damageDoneRepository: DamageDoneRepository): GetDamageDoneListInteractor {
    return GetDamageDoneListInteractorImpl(executor, damageDoneRepository)
  }

  /**
   * The next three providers all depend on WarningsRepository and differ only in which Impl they
   * construct.
   */
  @Provides
  fun provideGetWarnings(executor: Executor, warningsRepository: WarningsRepository): GetWarningsInteractor {
    return GetWarningsInteractorImpl(executor, warningsRepository)
  }

  /**
   * Injection sites request GetWarningsWithCdnUrlInteractor, because Dagger matches on the return
   * type, not on the method name.
   */
  @Provides
  fun provideGetWarningWithCdnUrl(executor: Executor, warningsRepository: WarningsRepository): GetWarningsWithCdnUrlInteractor {
    return GetWarningsWithCdnUrlInteractorImpl(executor, warningsRepository)
  }

  /**
   * Builds the single-warning-by-id interactor from the same executor and WarningsRepository
   * inputs.
   */
  @Provides
  fun provideGetWarningWithId(executor: Executor, warningsRepository: WarningsRepository): GetWarningWithIdInteractor {
    return GetWarningWithIdInteractorImpl(executor, warningsRepository)
  }

  /**
   * The article list and by-id providers share the same two inputs: the executor and
   * ArticlesRepository.
   */
  @Provides
  fun provideGetArticles(executor: Executor, articlesRepository: ArticlesRepository): GetArticlesInteractor {
    return GetArticlesInteractorImpl(executor, articlesRepository)
  }

  /**
   * Only the constructed Impl differs from provideGetArticles.
   */
  @Provides
  fun provideGetArticleWithId(executor: Executor, articlesRepository: ArticlesRepository): GetArticleWithIdInteractor {
    return GetArticleWithIdInteractorImpl(executor, articlesRepository)
  }

  /**
   * Dagger resolves this composite's two interactor parameters through provideCreateTip and
   * provideUploadTipPicture in this module, so method order in the file does not matter. Those
   * providers are unscoped too, so each composite gets its own fresh create and upload instances
   * rather than shared ones.
   */
  @Provides
  fun provideCreateTipAndUpload(executor: Executor, createTipInteractor: CreateTipInteractor, uploadTipPicturesInteractor: UploadTipPicturesInteractor): CreateTipAndUploadPicInteractor {
    // The executor is passed in along with both sub-interactors, and each of those was also built
    // with an executor from the same binding.
    return CreateTipAndUploadPicInteractorImpl(executor, createTipInteractor, uploadTipPicturesInteractor)
  }

  /**
   * Builds the tip-creation step from the executor and TipRepository; it can also be injected on
   * its own, outside the composite.
   */
  @Provides
  fun provideCreateTip(executor: Executor, tipRepository: TipRepository): CreateTipInteractor {
    return CreateTipInteractorImpl(executor, tipRepository)
  }

  /**
   * Uses the same TipRepository binding as provideCreateTip to build the picture-upload step.
   */
  @Provides
  fun provideUploadTipPicture(executor: Executor, tipRepository: TipRepository): UploadTipPicturesInteractor {
    return UploadTipPicturesInteractorImpl(executor, tipRepository)
  }

  /**
   * The guide list and by-id providers both depend on GuideRepository.
   */
  @Provides
  fun provideGetGuides(executor: Executor, guideRepository: GuideRepository): GetGuidesInteractor {
    return GetGuidesInteractorImpl(executor, guideRepository)
  }

  @Provides
  fun provideGetGuideWithId(executor: Executor, guideRepository: GuideRepository): GetGuideWithIdInteractor {
    return GetGuideWithIdInteractorImpl(executor, guideRepository)
  }

  /**
   * The FAQ list and detail providers mirror the guide pair, using FaqRepository.
   */
  @Provides
  fun provideGetFaq(executor: Executor, faqRepository: FaqRepository): GetFaqInteractor {
    return GetFaqInteractorImpl(executor, faqRepository)
  }

  @Provides
  fun provideGetFaqDetail(executor: Executor, faqRepository: FaqRepository): GetFaqDetailInteractor {
    return GetFaqDetailInteractorImpl(executor, faqRepository)
  }

  /**
   * Builds the logos interactor from the executor and AboutRepository; it is the only provider
   * here that needs AboutRepository.
   */
  @Provides
  fun provideGetLogosInteractor(executor: Executor, aboutRepository: AboutRepository): GetLogosInteractor {
    return GetLogosInteractorImpl(executor, aboutRepository)
  }
}
