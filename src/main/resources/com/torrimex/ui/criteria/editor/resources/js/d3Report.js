// The session report dashboard. DashboardPage calls initData() once the page is loaded and refresh() when the
// report's sessions change; both read the counts through javaCallGetSessionStatut():
// {"sessionStatus":[{label,count}...], "sessionStats":[{label,count}...]}. Ctrl+S saves the report (javaCallSave()).
var statusColors = { Running : "#3a7bd5", Executed : "#43a047", Error : "#e53935", Killed : "#fb8c00", Dead : "#757575" };

function initData() {
	$(document).keydown(function(e) {
		if ((e.ctrlKey || e.metaKey) && e.which == 83) {
			e.preventDefault();
			javaCallSave();
		}
	});
	refresh();
}

// The drawing runs after the call that asked for it has returned, so the page's own call to the program is not
// made from within the program's call to the page.
function refresh() {
	setTimeout(draw, 0);
}

function draw() {
	var data = JSON.parse(javaCallGetSessionStatut());
	var status = data.sessionStatus.map(function(d) {
		return { label : d.label, count : d.count, color : statusColors[d.label] };
	});
	Donut3D.draw("status", status, 150, 110, 130, 90, 25, 0.4);
	d3Legend.draw("statusLegend", status);
	d3Legend.draw("stats", data.sessionStats.length ? data.sessionStats : [ { label : "No statistics", count : "" } ]);
}
