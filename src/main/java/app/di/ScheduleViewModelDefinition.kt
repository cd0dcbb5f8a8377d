package app.di

import android.app.Application

import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel


import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin ViewModel 依赖注入定义
 */
val ScheduleViewModelDefinition: Function2<@ParameterName(name = "<this>") Scope, @ParameterName(name = "parameterHolder") DefinitionParameters, ScheduleViewModel> =
    { scope: Scope, _: DefinitionParameters ->
        ScheduleViewModel(scope.get<Application>(), scope.get<MainApi>())
    }
