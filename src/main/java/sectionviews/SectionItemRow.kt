package sectionviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sections.SectionItem

/** A section row showing [section]'s title; a tap passes [section] to [onClick]. */
@Composable
fun SectionItemRow(section: SectionItem, onClick: (Any?) -> Unit) {
    Text(
        section.title,
        Modifier.fillMaxWidth().clickable { onClick(section) }.padding(16.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
