package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope

import r8.a_2

/**
 * Koin ViewModel 依赖注入定义
 */
val ScheduleViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") a_2, ScheduleViewModel> =
    { scope, _ ->
        ScheduleViewModel(scope.get<Application>(), scope.get<MainApi>())
    }
