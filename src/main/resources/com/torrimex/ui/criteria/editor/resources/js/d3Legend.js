// A legend drawn with d3 v3: d3Legend.draw(svg id, [{label, count[, color]}]) gives one coloured box and
// "label: count" line per item.
var d3Legend = {
	draw : function(id, data) {
		var svg = d3.select("#" + id);
		svg.selectAll("*").remove();
		var color = d3.scale.category10();
		var item = svg.selectAll("g").data(data).enter().append("g").attr("class", "legend").attr("transform", function(d, i) {
			return "translate(0," + (i * 20 + 4) + ")";
		});
		item.append("rect").attr("width", 12).attr("height", 12).style("fill", function(d, i) {
			return d.color || color(i);
		});
		item.append("text").attr("x", 18).attr("y", 11).text(function(d) {
			return d.label + (d.count === "" ? "" : ": " + d.count);
		});
	}
};
