/*
 * On Success, the value is cast to a Flow and collected by a ResultCollectionBlock in a
 * coroutineScope; on ErrorResult, the message of a DisplayableError is emitted to errorState.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun handleResult(
    result: ConvertResult,
    scope: ResultHost,
    repository: ResultRepository,
    source: ResultSource,
    label: ResultLabel,
) {
    when (result) {
        is Success -> {
            coroutineScope(ResultCollectionBlock(repository, source, scope, result.value as Flow<*>, label, null))
        }
        is ErrorResult -> {
            // Error types other than DisplayableError fall through and do nothing here.
            when (val error = result.error) {
                is DisplayableError -> scope.errorState.emit(ErrorState(error.message))
            }
        }
    }
}
