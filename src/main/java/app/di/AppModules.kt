/*
 * Registers Android view models and the network API with Koin's dependency-injection DSL. In
 * viewModelModule, most entries build their view model from a single dependency resolved by get(),
 * ScreenFlashViewModel also takes a caller-supplied Bundle, and five entries pass a prebuilt
 * definition value. apiModule exposes the MainApi object as a singleton, so a get() typed as
 * MainApi can be satisfied once both modules are loaded together.
 */
package app.di

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.module.city.SelectCityViewModel
import com.dalvedor.arefreetocheck.module.collection.CollectionViewModel
import com.dalvedor.arefreetocheck.module.guide.GuideDetailViewModel
import com.dalvedor.arefreetocheck.module.guide.GuideViewModel
import com.dalvedor.arefreetocheck.module.home.HomeViewModel
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectViewModel
import com.dalvedor.arefreetocheck.module.homepage.HomePageViewModel
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListViewModel
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsViewModel
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogViewModel
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightViewModel
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashViewModel
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingViewModel
import com.dalvedor.arefreetocheck.module.main.MainViewModel
import com.dalvedor.arefreetocheck.module.mark.MarkRecordViewModel
import com.dalvedor.arefreetocheck.module.mark.MarkViewModel
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import com.dalvedor.arefreetocheck.module.plane.PlaneViewModel
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel
import com.dalvedor.arefreetocheck.module.train.TrainDetailViewModel
import com.dalvedor.arefreetocheck.module.train2.TrainViewModel
import com.dalvedor.arefreetocheck.module.weather.CityListViewModel
import com.dalvedor.arefreetocheck.module.weather.city.CityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Lint requires every use of viewModelModule to be guarded for API level 26 (Android O) or higher.
 */
@RequiresApi(Build.VERSION_CODES.O)
val viewModelModule = module {
    // Each viewModel definition lets Koin build the instance when a view model owner asks for it;
    // get() resolves the constructor argument by type at that moment and throws if no loaded
    // module provides it.
    viewModel{
        MarkRecordViewModel(get())
    }


    viewModel {
        PlaneViewModel(get())
    }

    // A ready-made definition value is passed in place of an inline lambda; it is registered the
    // same way.
    viewModel(definition = ScheduleViewModelDefinition)

    viewModel {  MarkViewModel(get())  }

    viewModel { CollectionViewModel(get()) }
    viewModel { CityListViewModel(get()) }

    viewModel { CityViewModel(get()) }

    viewModel { GuideViewModel(get()) }

    viewModel { TrainDetailViewModel(get()) }
    viewModel { TrainViewModel(get()) }
    // This is a different class from the TrainViewModel above, so the package-qualified name keeps
    // the two registrations apart.
    viewModel { com.dalvedor.arefreetocheck.module.train.TrainViewModel(get()) }


    viewModel { SelectCityViewModel(get()) }

    viewModel { HomeViewModel(get()) }

    viewModel { MainViewModel(get()) }

    viewModel { MineViewModel(get()) }

    viewModel { GuideDetailViewModel(get()) }

    viewModel { DateSelectViewModel(get()) }

    viewModel { HomePageViewModel(get()) }

    viewModel { ScrollingViewModel(get()) }

    // the Bundle is handed over as the first injection parameter
    viewModel { (bundle: Bundle) -> ScreenFlashViewModel(get(), bundle) }


    // The remaining named definitions are registered the same way as the schedule one.
    viewModel(definition = ExternalDialogViewModelDefinition)

    viewModel(definition = AppListViewModelDefinition)

    viewModel(definition = FlashLightViewModelDefinition)

    viewModel { AtmosphereLightsViewModel(get()) }
}

val apiModule = module {
    // Koin creates a single instance for the whole container; the lambda returns the existing
    // MainApi object.
    single<MainApi> {
        MainApi
    }
}
